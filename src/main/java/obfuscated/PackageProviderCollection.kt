/*
 * Serves package queries from a fixed collection of components by matching each component's
 * packageName against the requested name. All lookups scan the whole collection.
 */
package obfuscated

class PackageProviderCollection(private val classes: Collection<ScreenComponent>) : LazyPackageFragmentProvider {
    override fun collectPackageFragments(fqName: FqName, destination: MutableCollection<ScreenComponent>) {
        for (clazz in classes) {
            if (clazz.packageName == fqName) {
                destination.add(clazz)
            }
        }
    }

    override fun isEmpty(fqName: FqName): Boolean {
        return classes.none { it.packageName == fqName }
    }

    override fun getPackageFragments(fqName: FqName): List<ScreenComponent> {
        // Keeps the collection's order; an unknown package gives an empty list.
        return classes.filter { it.packageName == fqName }
    }

    override fun getSubPackagesOf(fqName: FqName, nameFilter: (ChannelMember) -> Boolean): Collection<FqName> {
        // Yields the package of every component whose parent is fqName, skipping the root package;
        // a package appears once per component, so duplicates remain.
        return classes.asSequence().map { it.packageName }.filter { !it.isRootOrDefaultPackage && it.parent == fqName }.toList()
    }
}
