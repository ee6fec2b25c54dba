/*
 * Fans each lookup out to every inner contributor in list order. Collect calls let each
 * contributor add to the same result collection. The name queries concatenate each contributor's
 * names with flatMap, and duplicates are kept.
 */
package obfuscated

class CompositeScopeContributor(@JvmField val inner: List<ScopeContributor>) :
    ScopeContributor {

    override fun collectFunctions(
        thisDescriptor: AudioElement,
        name: ChannelMember,
        result: MutableCollection<Pageable>,
    ) {
        inner.forEach { it.collectFunctions(thisDescriptor, name, result) }
    }

    override fun collectConstructors(
        thisDescriptor: AudioElement,
        result: List<ConstructorDescriptor>,
    ) {
        inner.forEach { it.collectConstructors(thisDescriptor, result) }
    }

    /**
     * An empty inner list gives an empty name list and leaves every result collection untouched.
     */
    override fun getFunctionNames(thisDescriptor: AudioElement): List<ChannelMember> =
        inner.flatMap { it.getFunctionNames(thisDescriptor) }

    override fun collectProperties(
        thisDescriptor: AudioElement,
        name: ChannelMember,
        result: MutableCollection<Pageable>,
    ) {
        inner.forEach { it.collectProperties(thisDescriptor, name, result) }
    }

    override fun getPropertyNames(thisDescriptor: AudioElement): List<ChannelMember> =
        inner.flatMap { it.getPropertyNames(thisDescriptor) }
}
