/*
 * A single shared Throwable callback that ignores its argument when invoked.
 */
package obfuscated

object EmptyErrorConsumer : LambdaBase<Unit>(1), Function1<Throwable, Unit> {
    override fun invoke(it: Throwable) {}
}
