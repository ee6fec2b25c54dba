/*
 * Fixes three BaseFunctionDescriptor hooks for subclasses and passes null as the base's second
 * argument: there is no companion receiver, and collectFunctions adds nothing.
 */
package obfuscated

abstract class AbstractFunctionDescriptorBase(containingDeclaration: ResolverContext) :

    BaseFunctionDescriptor(containingDeclaration, null) {

    final override fun findCompanionObject(): ReceiverParameter? {
        return null
    }

    final override fun createSignature(
        method: FunctionDescriptor,
        typeParameters: List<TypeParameter>,
        returnType: ValueKey,
        valueParameters: List<ValueParameter>
    ): BaseFunctionDescriptor.Result {
        // Ignores method and repacks the inputs in the order return type, value parameters, type
        // parameters, then an empty list.
        return BaseFunctionDescriptor.Result(
            returnType,
            valueParameters,
            typeParameters,
            emptyList()
        )
    }

    override fun collectFunctions(
        name: ChannelMember,
        collection: MutableCollection<PropertyDescriptor>
    ) {
    }
}
