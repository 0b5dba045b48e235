// Stand-in for an obfuscated kotlin-reflect internal (uf.SourceNode: the source element of a
// reflected declaration): compile-level, no member is called.
package uf

interface SourceNode
