// Stand-in for an obfuscated kotlin-reflect internal (ue.a_2: a Java annotation of the reflection
// model): compile-level, no member is called.
package ue

interface a_2
