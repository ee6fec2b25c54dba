package obfuscated

/**
 * Do nothing
 */
public object NoOpAction3 : LambdaBase(0), BlockingBlock {
    /**
     * Invoking it has no side effects and returns Unit.
     */
    override fun invoke() {}
}
