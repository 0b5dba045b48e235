/*
 * Restricted-suspension counterpart of ArityInterceptingLambda, carrying arity for FunctionBase.
 * It prints as a lambda while completion is null and as a continuation once one is bound.
 */
package app.coroutines

import kotlin.coroutines.Continuation
import kotlin.jvm.internal.FunctionBase
import kotlin.jvm.internal.Reflection

internal abstract class ArityLambda(final override val arity: Int, completion: Continuation<Any?>?) :
    RestrictedSuspendContinuation(completion), FunctionBase<Any?> {

    final override fun toString(): String =
        if (completion == null)
            Reflection.renderLambdaToString(this) // this is lambda
        else
            super.toString() // this is continuation
}
