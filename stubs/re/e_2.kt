// Stand-in for an obfuscated kotlin-reflect internal (re.e_2: a resolved class):
// compile-level, no member is called.
package re

class e_2
