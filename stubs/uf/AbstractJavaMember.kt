// Stand-in for an obfuscated kotlin-reflect internal (uf.AbstractJavaMember: a Java member of the
// reflection model): compile-level, no member is called.
package uf

interface AbstractJavaMember
