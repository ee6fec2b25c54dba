/*
 * Predicate accepting only DECLARATION descriptors whose owner, cast to AudioElement, passes the
 * context's declaration filter.
 */
package obfuscated

class ClassDescriptorFilter(val descriptorContext: DescriptorContext) : Function1<CallableDescriptor3, Boolean> {
    override fun invoke(descriptor: CallableDescriptor3): Boolean {
        return descriptor.kind == CallableDescriptor3.Kind.DECLARATION && descriptorContext.declarationFilter.accepts(descriptor.owner() as AudioElement)
    }
}
