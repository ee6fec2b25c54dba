/*
 * Forwards each load-time delta and flag to the optional callback; null means no-op.
 */
package obfuscated

class LoadTimeAdapter(private val onLoadTimeCallback: ((Long, Boolean) -> Unit)?) :
    (Long, Boolean) -> Unit {
    override fun invoke(deltaMs: Long, updated: Boolean) {
        onLoadTimeCallback?.invoke(deltaMs, updated)
    }
}
