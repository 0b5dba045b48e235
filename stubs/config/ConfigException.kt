// Stand-in for Firebase Remote Config's FirebaseRemoteConfigException (obfuscated
// config.ConfigException): compile-level.
package config

class ConfigException(message: String?) : Exception(message)
