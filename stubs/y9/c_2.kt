// Stand-in for Firebase Crashlytics' internal file store (obfuscated y9.c_2): only the field
// read by settings.cache.SettingsCache, its files directory.
package y9

import java.io.File

class c_2(@JvmField val c: File)
