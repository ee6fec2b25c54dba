package obfuscated

/**
 * Chat client side of the contact sync: its listener hears the contacts loaded, synced and the
 * sync's end.
 */
interface ChatClientHelper {
    interface Listener {
        fun onContactsLoaded(list: List<String>)

        fun onContactsSynced()

        fun onSyncComplete(isOnComplete: Boolean, message: String?)
    }
}
