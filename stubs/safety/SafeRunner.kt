// Stand-in for the Facebook SDK's crash shield (renamed into safety): an object whose code threw
// is remembered and counts as crashing/disabled from then on.
package safety

import java.util.Collections
import java.util.WeakHashMap

object SafeRunner {
    private val crashing: MutableSet<Any> = Collections.newSetFromMap(WeakHashMap())

    fun isCrashing(o: Any): Boolean = synchronized(crashing) { o in crashing }

    fun isDisabled(o: Any): Boolean = isCrashing(o)

    fun handleThrowable(o: Any, t: Throwable) {
        synchronized(crashing) { crashing.add(o) }
    }
}
