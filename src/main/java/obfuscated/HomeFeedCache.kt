package obfuscated

import java.util.concurrent.ConcurrentHashMap

/**
 * Feed pages kept in memory while the home screen lives, keyed by feed; Selravo clears it when the home
 * screen is destroyed.
 */
object HomeFeedCache {
    private val pages = ConcurrentHashMap<String, Any>()

    @JvmStatic
    fun put(key: String, page: Any) {
        pages[key] = page
    }

    @JvmStatic
    fun get(key: String): Any? = pages[key]

    @JvmStatic
    fun clear() {
        pages.clear()
    }
}
