package obfuscated

/**
 * A shared no-op block for places that require an action.
 */
object EmptyAction : LambdaBase(0), BlockingBlock {

    override operator fun invoke() {}
}
