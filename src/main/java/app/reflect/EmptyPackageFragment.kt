/*
 * Holds only a df.c_2 name: annotations are empty, a() finds nothing, and the other overrides do
 * nothing.
 */
package app.reflect

internal class EmptyPackageFragment(private val fqName: df.c_2) : ke.v_2(),
    ue.t_2 {
    override val annotations: Collection<Nothing>
        get() = emptyList()

    override fun E() {
    }

    override fun l(nameFilter: (Any?) -> Boolean) {
    }

    override fun u() {}

    override fun a(fqName: df.c_2): ue.a_2? = null

    override fun e(): df.c_2 = fqName

    /**
     * Equality and hashCode both depend on the name alone, so two instances with equal names are
     * interchangeable as keys.
     */
    override fun equals(other: Any?): Boolean = other is EmptyPackageFragment && fqName == other.fqName

    override fun hashCode(): Int = fqName.hashCode()

    override fun toString(): String = this::class.java.name + ": " + fqName
}
