package obfuscated

import kotlin.coroutines.Continuation
import kotlin.jvm.internal.FunctionBase
import kotlin.jvm.internal.Reflection

/**
 * Initializes lambda instance with given [arity] and optional completion continuation.
 */
internal abstract class qr6(override val arity: Int, completion: Continuation<Any?>?) : pr6(completion), FunctionBase<Any?> {

    override fun toString(): String {
        // With no completion continuation, the text comes from Reflection.renderLambdaToString.
        // Otherwise the pr6 representation is used.
        if (completion == null) {
            val renderLambdaToString = Reflection.renderLambdaToString(this)
            return renderLambdaToString
        }
        return super.toString()
    }

    /**
     * Initializes lambda instance with a given [arity] and `null` completion.
     */
    constructor(arity: Int) : this(arity, null)
}
