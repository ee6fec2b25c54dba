/*
 * Base for suspend lambdas with a fixed arity; without a completion it renders as a lambda, with
 * one as a continuation.
 */
package obfuscated

import kotlin.SinceKotlin

@SinceKotlin("1.3")
public abstract class SuspendLambda(
    override val arity: Int,
    completion: Continuation<Any?>?
) : ContinuationBase(completion), ArityFunction<Any?> {

    public constructor(arity: Int) : this(arity, null)

    override fun toString(): String =
        if (completion == null)
            LambdaRenderer.renderLambdaToString(this) // this is lambda
        else
            super.toString() // this is continuation
}
