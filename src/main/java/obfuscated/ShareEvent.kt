package obfuscated

/**
 * A named analytics event with its keys and their values, as the scheduled trail page's share
 * button builds them (WatchTrailDetailsBindingImpl: "Share" with the shared trail's id, title and
 * cover). The page builds the events and sends none of them.
 */
class ShareEvent(val name: String) {
    val keys = ArrayList<String>()
    val values = LinkedHashMap<String, String?>()

    fun addKey(key: String) {
        keys.add(key)
    }

    fun addValue(key: String, value: String?) {
        values[key] = value
    }
}
