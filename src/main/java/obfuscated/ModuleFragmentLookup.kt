/*
 * Turns a package name into a fragment created afresh by the module's provider, using the module's
 * storage manager, on each call.
 */
package obfuscated

internal class ModuleFragmentLookup(private val module: ModuleHost) :
    Function1<FqName, MediaItemGroup> {
    override fun invoke(fqName: FqName): MediaItemGroup {
        return module.packageFragmentProvider.create(
            module,
            fqName,
            module.storageManager
        )
    }
}
