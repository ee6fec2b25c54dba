/*
 * A single shared no-argument callback whose invocation does nothing.
 */
package obfuscated

internal object EmptyCompleteAction : LambdaBase<Unit>(0), () -> Unit {
    override fun invoke() {}
}
