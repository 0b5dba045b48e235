// Stand-in for an obfuscated kotlin-reflect internal (tf.l_2: its storage manager):
// compile-level, only the member called by app.storage.EmptyStorage.
package tf

interface l_2 {
    fun f()
}
