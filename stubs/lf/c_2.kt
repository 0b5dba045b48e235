// Stand-in for an obfuscated kotlin-reflect internal (lf.c_2: the JVM primitive types by name):
// compile-level, only the members called by app.reflect.JavaClassElement.
package lf

class c_2 {
    fun f(): be.l_2 = be.l_2()

    companion object {
        @JvmStatic
        fun c(name: String): c_2 = c_2()
    }
}
