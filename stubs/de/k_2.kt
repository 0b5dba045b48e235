// Stand-in for an obfuscated kotlin-reflect internal (de.k_2: resolves a class descriptor to its
// counterpart): compile-level, only the member called by finder.gatekeeper.SupertypeFinder.
package de

interface k_2 {
    fun f(descriptor: ee.e_2): re.e_2?
}
