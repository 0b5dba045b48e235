// Stand-in for an obfuscated kotlin-reflect internal (be.l_2: a primitive type of the reflection
// model): compile-level, no member is called.
package be

class l_2
