// Stand-in for an obfuscated kotlin-reflect internal (ue.u_2: a reflected Java primitive type):
// compile-level, the members app.reflect.JavaClassElement overrides.
package ue

import java.lang.reflect.Type

interface u_2 {
    fun O(): Type

    val type: be.l_2?

    val annotations: Collection<a_2>

    fun E()
}
