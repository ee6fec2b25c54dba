/*
 * Provides package fragments by opening a stream for a fully qualified name through resultHandler
 * and building a BuiltInsPackageFragment from it. The init block builds the shared components
 * object from the constructor arguments and the default JvmBuiltInsSettings protocol. It passes
 * this provider both directly and wrapped in a PackageClassResolver.
 */
package obfuscated

class PackageFragmentProvider(
    storageManager: StateFlowFactory,
    resultHandler: ResultHandler,
    treeNode: TreeNode,
    module: ModuleDescriptor,
    additionalClassPartsProvider: ClassMemberContributor,
    platformDependentDeclarationFilter: DescriptorFilter,
    kotlinTypeChecker: KotlinTypeChecker,
    emptyMarker: EmptyMarker
) : AbstractPackageFragmentProvider(storageManager, resultHandler, treeNode) {

    init {
        // The same protocol feeds ModuleClassFinder and supplies the extension registry, so both
        // use one protocol.
        val protocol = JvmBuiltInsSettings.defaultProtocol
        this.components = Client(
            storageManager,
            treeNode,
            PackageClassResolver(this),
            ModuleClassFinder(treeNode, module, protocol),
            this,
            ComponentDefaults.errorReporter,
            FlexibleTypeFactory.DisabledFlexibleTypeFactory,
            AppUtils.listOfElements(
                SerializableClassesExtension(storageManager, treeNode),
                BuiltInClassesFactory(storageManager, treeNode)
            ),
            module,
            additionalClassPartsProvider,
            platformDependentDeclarationFilter,
            protocol.registry,
            kotlinTypeChecker,
            emptyMarker,
            // bit mask of the arguments left at their defaults
            262144
        )
    }

    override fun getPackageFragment(fqName: FqName): PackageFragmentBase? {
        val stream = this.resultHandler.openStream(fqName)
        // A name with no stream yields null, meaning this provider has no fragment for that
        // package.
        return if (stream == null) {
            null
        } else {
            BuiltInsPackageFragment.Companion.create(fqName, this.storageManager, this.classDataFinder, stream, false)
        }
    }
}
