/*
 * Singleton zero-argument block whose invoke always returns null.
 */
package obfuscated

object NullProvider : LambdaBase<Void?>(0), BlockingBlock<Void?> {
    override fun invoke(): Void? = null
}
