/*
 * A singleton three-argument function that ignores every argument and returns Unit.
 */
package obfuscated

object NoOpFunction3 : LambdaBase<Unit>(3), Function3<Any?, Any?, Any?, Unit> {
	override fun invoke(o1: Any?, o2: Any?, o3: Any?) {}
}
