/*
 * Runs a wrapped BlockingBlock as an Action2. Equality and hash follow the wrapped function, so
 * two wrappers of one block compare equal.
 */
package obfuscated

class LambdaAction(
    private val function: BlockingBlock<*>
) : Action2, ItemSourceProvider {

    override val source: Outcome<*>
        get() = function

    override fun equals(other: Any?): Boolean {
        return other is Action2 &&
                other is ItemSourceProvider &&
                function == other.source
    }

    override fun hashCode(): Int = function.hashCode()

    override fun run() {
        function.invoke()
    }
}
