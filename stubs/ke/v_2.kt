// Stand-in for an obfuscated kotlin-reflect internal (ke.v_2: the base of a reflected Java package
// element): compile-level, no member is called.
package ke

abstract class v_2
