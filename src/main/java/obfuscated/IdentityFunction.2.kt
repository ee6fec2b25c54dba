package obfuscated

/**
 * Shared one-argument function that returns its argument unchanged, null included.
 */
object IdentityFunction : LambdaBase<Any?>(1), Function1<Any?, Any?> {
	override fun invoke(o: Any?) = o
}
