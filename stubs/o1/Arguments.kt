// Stand-in for an obfuscated library internal (o1.Arguments, the argument holder handed to
// app.decoding.AbstractValueDecoder.process): compile-level, no member is called.
package o1

interface Arguments
