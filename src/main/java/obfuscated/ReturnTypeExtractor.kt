/*
 * Maps a callable descriptor to its return type, throwing if that is null.
 */
package obfuscated

object ReturnTypeExtractor : Function1<CallableDescriptor3, ValueKey> {
    override fun invoke(it: CallableDescriptor3): ValueKey = it.getReturnType()!!
}
