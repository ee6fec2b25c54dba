package obfuscated

/**
 * Single instance, exposed as EMPTY_COMPLETE.
 */
internal object EmptyCompleteAction : LambdaBase(0), () -> Unit {
    override fun invoke() {}
}
