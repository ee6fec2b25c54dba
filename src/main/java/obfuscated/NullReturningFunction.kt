/*
 * A singleton one-argument function that returns null for any input.
 */
package obfuscated

object NullReturningFunction : LambdaBase<Nothing?>(1), Function1<Any?, Nothing?> {
	override fun invoke(o: Any?) = null
}
