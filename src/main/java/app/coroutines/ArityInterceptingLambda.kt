/*
 * Base for suspend lambdas whose continuation can be intercepted, exposing the parameter count
 * through FunctionBase. Its string form depends on whether a completion has been bound.
 */
package app.coroutines

import kotlin.coroutines.Continuation
import kotlin.jvm.internal.FunctionBase
import kotlin.jvm.internal.Reflection

internal abstract class ArityInterceptingLambda(override val arity: Int, completion: Continuation<Any?>?) :
    InterceptingContinuation(completion), FunctionBase<Any?> {

    /**
     * With no completion, the instance stands for the lambda itself, so toString renders it as a
     * lambda.
     */
    constructor(arity: Int) : this(arity, null)

    override fun toString(): String =
        if (completion == null)
            Reflection.renderLambdaToString(this) // this is lambda
        else
            super.toString() // this is continuation
}
