// Stand-in for an obfuscated kotlin-reflect internal (ue.t_2: a reflected Java package):
// compile-level, the members app.reflect.EmptyPackageFragment overrides.
package ue

interface t_2 {
    val annotations: Collection<a_2>

    fun E()

    fun l(nameFilter: (Any?) -> Boolean)

    fun u()

    fun a(fqName: df.c_2): a_2?

    fun e(): df.c_2
}
