// Stand-in for Firebase Remote Config's FirebaseRemoteConfigException (renamed into configerrors):
// compile-level.
package configerrors

open class ConfigException(message: String? = null) : Exception(message)
