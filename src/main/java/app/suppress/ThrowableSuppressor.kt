/*
 * Adds one Throwable to another's suppressed list through methods found by reflection in a holder
 * object.
 */
package app.suppress

import java.lang.reflect.Method

internal open class ThrowableSuppressor {
    open fun addSuppressedSafely(cause: Throwable, exception: Throwable) {
        // Calls Throwable.addSuppressed reflectively; does nothing when it is unavailable
        AddSuppressedMethodHolder.addSuppressedMethod?.invoke(cause, exception)
    }

    /**
     * A Kotlin object is initialised on first access, so each method search runs once.
     */
    object AddSuppressedMethodHolder {
        /**
         * Needs both the name and a single Throwable parameter; null when no public method
         * matches.
         */
        val addSuppressedMethod: Method? =
            Throwable::class.java.methods.find { method ->
                method.name == "addSuppressed" && method.parameterTypes.contentEquals(arrayOf(Throwable::class.java))
            }

        /**
         * Matched by name only, taking the first public method so named.
         */
        val getSuppressedMethod: Method? =
            Throwable::class.java.methods.find { method ->
                method.name == "getSuppressed"
            }
    }
}
