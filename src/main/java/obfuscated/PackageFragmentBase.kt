/*
 * Abstract base that stores storageManager. Subclasses supply getPackageScope and initialize.
 */
package obfuscated

public abstract class PackageFragmentBase(fqName: ln2, @JvmField val storageManager: pk7, module: rh5) : d06(module, fqName) {

    public abstract fun getPackageScope(): kt0

    public abstract fun initialize(components: qp1)
}
