/*
 * Lazily builds an abstract synthetic interface descriptor. Its container comes from the factory's
 * module, and its only supertype is that module's Any type.
 */
package obfuscated

class LazyClassDescriptor(
    val outer: InterfaceDescriptorFactory,
    val storageManager: StorageManager,
) : LambdaBase<SyntheticClassDescriptor>(0), () -> SyntheticClassDescriptor {
    override fun invoke(): SyntheticClassDescriptor {
        val factory: InterfaceDescriptorFactory = this.outer
        val containingDeclaration = factory.computeContainingDeclaration.invoke(factory.module)
        val descriptor = SyntheticClassDescriptor(
            containingDeclaration,
            InterfaceDescriptorFactory.INTERFACE_NAME,
            Modality.ABSTRACT,
            ClassKind.INTERFACE,
            AppUtils.singletonListOf(outer.module.getBuiltIns().getAnyType()),
            storageManager,
        )

        // The member scope takes the descriptor itself, so the descriptor is created first and
        // initialized only afterward.
        val substitutor = InterfaceMemberScope(storageManager, descriptor)
        descriptor.initialize(substitutor, EmptySet, null)
        return descriptor
    }
}
