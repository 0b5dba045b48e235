/*
 * Finds by reflection the getParameters method on a member's runtime class, and Parameter.getName,
 * and returns both together so callers can read parameter names where the runtime offers them.
 */
package app.reflect

import java.lang.reflect.Member
import java.lang.reflect.Method

internal object ParameterReflection {
    var cache: ParameterAccessors? = null

    // Looks up getParameters on the member's class and Parameter.getName; both are null when getParameters is missing
    fun getParameterAccessors(member: Member): ParameterAccessors {
        // The runtime class, such as Method or Constructor, is searched, not the Member interface.
        val memberClass = member::class.java

        val getParametersMethod = try {
            memberClass.getMethod("getParameters")
        } catch (e: NoSuchMethodException) {
            return ParameterAccessors(null, null)
        }

        val parameterClass = ke.d_2.d(memberClass).loadClass("java.lang.reflect.Parameter")
        // A NoSuchMethodException here is not caught and reaches the caller.
        val getNameMethod = parameterClass.getMethod("getName")

        return ParameterAccessors(
            getParametersMethod,
            getNameMethod
        )
    }

    class ParameterAccessors(
        val getParametersMethod: Method?,
        val getNameMethod: Method?
    )
}
