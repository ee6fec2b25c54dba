/*
 * Represents a package fragment identified only by its fqName.
 */
package obfuscated

class ExternalPackageFragment(private val fqName: FqName) : PackageFragmentBase(), KotlinClassContent {

    /**
     * Equality and hashCode use only fqName, so two instances with the same name are
     * interchangeable as map keys or set members.
     */
    override fun equals(other: Any?): Boolean {
        return other is ExternalPackageFragment && this.fqName == other.fqName
    }

    override fun hashCode(): Int {
        return fqName.hashCode()
    }

    override fun toString(): String {
        return javaClass.name + ": " + fqName
    }

    /**
     * It holds no contents: clear does nothing, and every lookup below returns an empty collection
     * or null.
     */
    override fun clear(): Unit {
    }

    override fun getContributedDescriptors(nameFilter: Function1<in ChannelMember, Boolean>): Collection<ClassFileData> {
        return emptyList()
    }

    override fun getAnnotations(): Collection<*> {
        return emptyList<Any?>()
    }

    override fun getSubPackages(): Collection<KotlinClassContent> {
        return emptyList()
    }

    override fun getFqName(): FqName {
        return this.fqName
    }

    override fun getClass(fqName: FqName): ClassifierType? {
        return null
    }

}
