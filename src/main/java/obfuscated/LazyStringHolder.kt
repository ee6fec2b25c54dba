/*
 * Caches a string loaded from a ProviderSource, and an empty cache counts as having no value.
 * setProvider must run first, because provider is lateinit. fetchValue always reloads, loadIfEmpty
 * reloads only when the cache is empty, and clear empties it.
 */
package obfuscated

class LazyStringHolder : LazyStringProvider {

    lateinit var provider: ProviderSource

    /**
     * Volatile makes a write from one thread visible to readers on other threads.
     */
    @Volatile
    var cachedValue: String = ""

    override fun setProvider(provider: ProviderSource) {
        this.provider = provider
        this.cachedValue = provider.defaultValue
    }

    override fun fetchValue(): String {
        val value = provider.load()
        cachedValue = value
        return value
    }

    override fun loadIfEmpty() {
        if (this.cachedValue == "") {
            this.cachedValue = this.provider.load()
        }
    }

    override fun getValue(): String {
        return cachedValue
    }

    override fun clear() {
        this.cachedValue = ""
    }

    override fun hasValue(): Boolean {
        return this.cachedValue != ""
    }

    override fun hasProvider(): Boolean {
        return this::provider.isInitialized
    }
}
