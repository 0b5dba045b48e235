// Stand-in for an obfuscated kotlin-reflect internal (df.c_2: a fully qualified name):
// compile-level, no member is called.
package df

class c_2
