// Stand-in for an obfuscated kotlin-reflect internal (ee.e_2: a class descriptor, with its type
// constructor, supertypes and classifier): compile-level, only the members called by
// finder.gatekeeper.SupertypeFinder.
package ee

interface e_2 {
    fun h(): TypeConstructor

    interface TypeConstructor {
        fun c(): Classifier?

        fun d(): Collection<Type>
    }

    interface Type {
        fun J0(): TypeConstructor
    }

    interface Classifier {
        fun a(): Any?
    }
}
