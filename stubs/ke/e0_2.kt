// Stand-in for an obfuscated kotlin-reflect internal (ke.e0_2: the base of a reflected Java type
// element): compile-level, no member is called.
package ke

abstract class e0_2
