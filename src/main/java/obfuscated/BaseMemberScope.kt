package obfuscated

/**
 * Empty default scope: every lookup returns an empty collection or null, so subclasses override
 * only what they contribute.
 */
abstract class BaseMemberScope : ChannelMembersHolder {
    override fun getContributedFunctions(name: ChannelMember, location: LocationProvider): Collection<Pageable> {
        return emptyList()
    }

    /**
     * Names are taken from getDescriptors filtered to Pageable or PropertyDescriptor. LinkedHashSet keeps the descriptor
     * order and drops duplicate names. Because getDescriptors is empty here, both sets stay empty
     * unless it is overridden.
     */
    override val functionNames: Set<ChannelMember>
        get() = getDescriptors(
            DescriptorKindFilter.FUNCTIONS,
            LambdaConstants.ALWAYS_TRUE
        ).filterIsInstance<Pageable>().mapTo(LinkedHashSet<ChannelMember>()) { descriptor -> descriptor.name }

    override val variableNames: Set<ChannelMember>
        get() = getDescriptors(
            DescriptorKindFilter.VARIABLES,
            LambdaConstants.ALWAYS_TRUE
        ).filterIsInstance<PropertyDescriptor>().mapTo(LinkedHashSet<ChannelMember>()) { descriptor -> descriptor.name }

    override fun getDescriptors(kindFilter: DescriptorKindFilter, nameFilter: OneArgFunction<ChannelMember, Boolean>): Collection<DescriptorVisibility> {
        return emptyList()
    }

    override val classifierNames: Set<ChannelMember>?
        get() = null

    override fun getContributedClassifier(name: ChannelMember, location: LocationProvider): ClassifierDescriptor? {
        return null
    }

    override fun getContributedVariables(name: ChannelMember, location: LocationProvider): Collection<PropertyDescriptor> {
        return emptyList()
    }
}
