/*
 * Resolves a class id by scanning the fragments of its package. Fragments that are not
 * PackageFragmentBase are skipped, the first scope that finds the class wins, and the result is
 * null if none does.
 */
package obfuscated

class PackageClassResolver(
    val packageFragmentProvider: NodeQuery
) : ClassDataFinder {
    override fun findClass(classId: ClassId): ClassData? {
        val packageFqName = classId.packageFqName
        for (fragment in TextHelper.getPackageFragments(packageFragmentProvider, packageFqName)) {
            if (fragment !is PackageFragmentBase) continue
            return fragment.packageScope.findClass(classId) ?: continue
        }
        return null
    }
}
