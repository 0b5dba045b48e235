// Stand-in for Firebase Crashlytics' internal common utilities (obfuscated t9.g_2): only the
// members called by settings.cache.SettingsCache (read a stream as text, close quietly).
package t9

import java.io.Closeable
import java.io.IOException
import java.io.InputStream

object g_2 {
    @JvmStatic
    fun j(stream: InputStream): String = stream.bufferedReader().readText()

    @JvmStatic
    fun b(closeable: Closeable?, message: String) {
        try {
            closeable?.close()
        } catch (e: IOException) {
        }
    }
}
