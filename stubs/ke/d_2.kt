// Stand-in for an obfuscated kotlin-reflect internal (ke.d_2: class-loader helpers): only the
// member called, giving the class's loader or else the system one.
package ke

object d_2 {
    @JvmStatic
    fun d(klass: Class<*>): ClassLoader = klass.classLoader ?: ClassLoader.getSystemClassLoader()
}
