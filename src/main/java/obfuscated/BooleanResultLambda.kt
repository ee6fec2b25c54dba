/*
 * Singleton one-argument predicate delegating each descriptor to FlowUtils.matches.
 */
package obfuscated

object BooleanResultLambda : LambdaBase<Boolean>(1), OneArgFunction<CallableDescriptor, Boolean> {
    override fun invoke(it: CallableDescriptor): Boolean = FlowUtils.matches(it)
}
