/*
 * A predicate that ignores its argument and checks whether the held descriptor's signature is a
 * key in SignatureRegistry.signatureMap.
 */
package obfuscated

internal class DescriptorPresenceCheck(private val functionDescriptor: Pageable) : (CallableDescriptor3) -> Boolean {
    override fun invoke(it: CallableDescriptor3): Boolean = SignatureRegistry.signatureMap.containsKey(ContextFactory.signatureOf(functionDescriptor))
}
