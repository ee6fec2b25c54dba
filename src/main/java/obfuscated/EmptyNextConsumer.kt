/*
 * A single shared callback that accepts any value and ignores it.
 */
package obfuscated

internal object EmptyNextConsumer : LambdaBase<Unit>(1), Function1<Any, Unit> {
    override fun invoke(it: Any) {}
}
