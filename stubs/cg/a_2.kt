// Stand-in for an obfuscated kotlin-reflect internal (cg.a_2: depth-first search utilities, and
// c_2 its neighbour source): compile-level, the member finder.gatekeeper.SupertypeFinder overrides.
package cg

class a_2 {
    interface c_2<N> {
        fun b(`object`: N): Iterable<Any?>
    }
}
