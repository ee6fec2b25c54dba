/*
 * Ignores the settings passed in and returns the same DEFAULT provider on every call.
 */
package obfuscated

class ConstantProviderFactory : ConstantProvider.Factory {

	val provider: ConstantProvider = ConstantProvider.DEFAULT

	override fun create(it: ClientSettings): ConstantProvider {
		return provider
	}
}
