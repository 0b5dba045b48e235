package app.reflect

import java.lang.reflect.Type

internal class JavaClassElement(private val javaClass: Class<*>) : ke.e0_2(), ue.u_2 {
    /**
     * Returns the wrapped class itself as its Type.
     */
    override fun O(): Type = javaClass

    // void has no primitive type of its own
    override val type: be.l_2?
        get() = if (javaClass == Void.TYPE) null else lf.c_2.c(javaClass.name).f()

    /**
     * This element never carries annotations.
     */
    override val annotations: Collection<ue.a_2> = emptyList()
    override fun E() {}
}
