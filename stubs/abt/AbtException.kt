// Stand-in for Firebase A/B Testing's AbtException (obfuscated abt.AbtException): compile-level.
package abt

class AbtException(message: String?) : Exception(message)
