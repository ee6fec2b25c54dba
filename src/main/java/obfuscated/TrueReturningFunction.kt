/*
 * A singleton one-argument function that returns true for every input, null included.
 */
package obfuscated

object TrueReturningFunction : LambdaBase<Boolean>(1), Function1<Any?, Boolean> {
	override fun invoke(o: Any?) = true
}
