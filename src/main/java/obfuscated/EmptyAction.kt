/*
 * Singleton no-argument action; invoking it does nothing and returns Unit.
 */
package obfuscated

object EmptyAction : LambdaBase<Unit>(0), BlockingBlock<Unit> {

    override operator fun invoke() {}
}
