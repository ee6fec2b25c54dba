/*
 * Shared singleton that is both a LambdaBase and a BlockingBlock, whose invoke has no effect.
 */
package obfuscated

/**
 * Do nothing
 */
public object NoOpAction3 : LambdaBase<Unit>(0), BlockingBlock<Unit> {
    override fun invoke() {}
}
