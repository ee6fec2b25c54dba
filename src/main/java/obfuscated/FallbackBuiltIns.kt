/*
 * A single shared built-ins instance that initializes itself with default built-ins when created
 * and returns DescriptorFilter.All as its platform-dependent declaration filter.
 */
package obfuscated

internal class FallbackBuiltIns : AbstractBuiltIns(ModuleName("FallbackBuiltIns")) {

  init {
    initialize(createWithDefaultBuiltIns = true)
  }

  companion object {
    @JvmStatic val Instance: FallbackBuiltIns = FallbackBuiltIns()
  }

    override val platformDependentDeclarationFilter: DescriptorFilter
        get() = DescriptorFilter.All
}
