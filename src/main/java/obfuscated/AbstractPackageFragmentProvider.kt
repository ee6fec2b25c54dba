/*
 * Supplies package fragments per qualified name by memoizing the subclass's getPackageFragment in
 * a storage-manager map cache, initializing each found fragment with components inside that cached
 * computation. Collecting and listing fragments go through the cache, while isEmpty consults the
 * cache without forcing it. Assign components before the first cached lookup.
 */
package obfuscated

abstract class AbstractPackageFragmentProvider(
    val storageManager: StateFlowFactory,
    val module: ModuleDescriptor,
    @JvmField val classDataFinder: TreeNode,
) : LazyPackageFragmentProvider {

    /**
     * Read by the cache's computation, so an unset value makes the first cached lookup throw.
     */
    lateinit var components: Client

    abstract fun getPackageFragment(fqName: FqName): PackageFragmentBase?

    val classCache = storageManager.createMapCache {
        getPackageFragment(it)?.apply { initialize(this@AbstractPackageFragmentProvider.components) }
    }

    override fun collectPackageFragments(
        fqName: FqName,
        packageFragments: MutableCollection<ScreenComponent>,
    ) {
        classCache(fqName)?.let {
            packageFragments.add(it)
        }
    }

    // Uses the cached fragment only when it is already computed; otherwise looks it up directly.
    override fun isEmpty(fqName: FqName): Boolean {
        val cached = (classCache as LockingStorageManager.MapMemoizedFunction<FqName, ScreenComponent?>).cache[fqName]
        val fragment =
            if (cached != null && cached !== LockingStorageManager.NotValue.COMPUTING) {
                classCache(fqName)
            } else {
                getPackageFragment(fqName)
            }
        return fragment == null
    }

    override fun getPackageFragments(fqName: FqName): List<ScreenComponent> {
        return listOfNotNull(
            classCache(fqName)
        )
    }

    override fun getSubPackagesOf(fqName: FqName, nameFilter: (ChannelMember) -> Boolean): Collection<FqName> {
        // Sub-packages are never reported, whatever nameFilter would allow.
        return emptySet()
    }
}
