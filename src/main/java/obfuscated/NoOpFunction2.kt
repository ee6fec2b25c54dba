/*
 * A singleton two-argument function that ignores both arguments and returns Unit.
 */
package obfuscated

object NoOpFunction2 : LambdaBase<Unit>(2), TwoArgFunction<Any?, Any?, Unit> {
	override fun invoke(o1: Any?, o2: Any?) {}
}
