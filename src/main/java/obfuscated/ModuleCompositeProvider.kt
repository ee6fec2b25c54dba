package obfuscated

/**
 * Builds a composite package provider from the package providers of all
 * of the dependencies of the [module].
 */
class ModuleCompositeProvider(private val module: ModuleDescriptorImpl) : Function0<CompositePackageProvider> {
    override fun invoke(): CompositePackageProvider {
        // Dependencies must be set before the first query, or this fails with an AssertionError
        // naming the module.
        val dependencies = module.dependencies
            ?: throw AssertionError("Dependencies of module ${module.name()} were not set before querying module content")
        val allDependencies = dependencies.modulesInOrder()
        module.ensureInitialized()
        // The results below are not used
        allDependencies.contains(module)
        for (dependency in allDependencies) {
            dependency.packageProvider
        }
        // Every listed module must already have a package provider, or the !! throws
        // NullPointerException.
        return CompositePackageProvider(allDependencies.map { it.packageProvider!! }, "CompositeProvider@ModuleDescriptor for ${module.name}")
    }
}
