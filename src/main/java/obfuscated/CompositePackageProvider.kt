/*
 * Presents several package providers as one by forwarding each query to every provider in list
 * order. Fragment lookups concatenate the results of all providers, emptiness needs agreement from
 * all of them, and sub-package names are merged without duplicates. The debug name is only used
 * for toString.
 */
package obfuscated

class CompositePackageProvider(private val providers: List<NodeQuery>, private val debugName: String) : LazyPackageFragmentProvider {
    init {
        // Both sizes are evaluated but never compared.
        providers.size
        providers.toSet().size
    }

    override fun collectPackageFragments(fqName: FqName, destination: MutableCollection<ScreenComponent>) {
        for (provider in providers) {
            provider.collectFragmentsInto(fqName, destination)
        }
    }

    override fun isEmpty(fqName: FqName): Boolean {
        // True only when every provider reports the package empty, so a composite with no
        // providers is always empty.
        return providers.all { it.isPackageEmpty(fqName) }
    }

    /**
     * Fragments are gathered in provider order, and duplicates returned by different providers are
     * kept; the copy returned is read-only.
     */
    override fun getPackageFragments(fqName: FqName): List<ScreenComponent> {
        val results = ArrayList<ScreenComponent>()
        for (provider in providers) {
            provider.collectFragmentsInto(fqName, results)
        }
        return results.toList()
    }

    override fun getSubPackagesOf(fqName: FqName, nameFilter: (ChannelMember) -> Boolean): Collection<FqName> {
        // The HashSet removes sub-packages reported by more than one provider, so their order is
        // not kept.
        val results = HashSet<FqName>()
        for (provider in providers) {
            provider.filterNodes(fqName, nameFilter).let { results.addAll(it) }
        }
        return results
    }

    override fun toString() = debugName
}
