/*
 * A singleton one-argument function that ignores its argument and returns Unit.
 */
package obfuscated

object NoOpFunction1 : LambdaBase<Unit>(1), Function1<Any?, Unit> {
	override fun invoke(o: Any?) {}
}
