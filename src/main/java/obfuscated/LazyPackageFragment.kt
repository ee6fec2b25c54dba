/*
 * Source info whose resolve does nothing; it prints the fragment with its v0() keys.
 */
package obfuscated

class LazyPackageFragment(private val packageFragment: PackageFragment): SourceInfo {
    override fun resolve() {
    }

    override fun toString() = "$packageFragment: ${packageFragment.v0().keys}"
}
