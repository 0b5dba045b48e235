/*
 * Builds a list of re.e_2 results from an ee.e_2 object. It walks the collection from the object's
 * h().d(), keeps each element whose J0().c()?.a() is an ee.e_2, and passes it to the owner's f.
 * Only non-null results are collected.
 */
package finder.gatekeeper

import java.util.concurrent.ConcurrentHashMap

class SupertypeFinder : cg.a_2.c_2<ee.e_2> {
    @JvmField
    val owner: Any

    constructor(owner: de.k_2) {
        this.owner = owner
    }

    // Both variants start from an empty concurrent map.
    constructor(kind: Int) {
        if (kind != 1) {
            owner = ConcurrentHashMap<Any, Any>()
        } else {
            owner = ConcurrentHashMap<Any, Any>()
        }
    }

    /**
     * Needs an instance built with the de.k_2 constructor. With an Int-built instance, the owner
     * is a map, and the cast on the next line throws ClassCastException.
     */
    override fun b(`object`: ee.e_2): Iterable<re.e_2> {
        val resolver = owner as de.k_2
        val supertypes = `object`.h().d()
        val list: MutableList<re.e_2> = ArrayList()
        for (type in supertypes) {
            val superDescriptor = type.J0().c()?.a()
            if (superDescriptor is ee.e_2) {
                val supRef = resolver.f(superDescriptor)
                // Elements that yield null or another type are skipped, and so are null results
                // from f. The list can therefore be shorter than the input, or empty.
                if (supRef != null) list.add(supRef)
            }
        }
        return list
    }
}
