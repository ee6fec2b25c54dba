/*
 * Resolves a class descriptor from class file data. A top-level class is looked up through the
 * first package fragment of its parent package, while a nested class first resolves its outer
 * class recursively and then searches that class's inner-class scope.
 */
package obfuscated

class ClassResolver(private val packageProvider: PackageProvider) {

    private val fallbackLookup: FallbackLookup = FallbackLookup.INSTANCE

    fun resolveClassDescriptor(javaClass: ClassFileData): ClassDescriptor? {
        val fqName = javaClass.requestKey()
        if (fqName != null) javaClass.markResolved()

        // A class with no outer class is top-level, and a null request key makes the result null.
        val outerClass = javaClass.outerClass() ?: return fqName?.let {
            val parentName = it.parent()
            packageProvider.getPackageFragments(parentName).toFragmentList().firstOrNull()
                ?.let { fragment -> fragment.context.classFinder.findClass(javaClass.getName(), javaClass) }
        }

        val outerDescriptor = resolveClassDescriptor(outerClass) ?: return null

        val scope = outerDescriptor.innerClassesScope() ?: return null

        return when(val classifier = scope.findClassifier(javaClass.getName(), LookupLocation.FROM_JAVA_LOADER)){
            is ClassDescriptor -> classifier
            else -> null
        }
    }
}
