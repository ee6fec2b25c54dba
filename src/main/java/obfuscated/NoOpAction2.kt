/*
 * Shared no-argument block whose invoke does nothing and returns Unit.
 */
package obfuscated

object NoOpAction2 : LambdaBase<Any?>(0), BlockingBlock<Any?> {
    override fun invoke() : Any? {
        doNothing()
        return Unit
    }

    fun doNothing() {}

}
