package obfuscated

object NullProvider : LambdaBase(0), BlockingBlock {
    /**
     * Always returns null, the only value a Void? result can hold.
     */
    override fun invoke(): Void? = null
}
