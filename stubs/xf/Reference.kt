// Stand-in for an obfuscated kotlin-reflect internal (xf.Reference: a Java element of the
// reflection model): compile-level, no member is called.
package xf

interface Reference
