package obfuscated

/**
 * Process-wide chat caches: the ids of the channels the user muted (collected when the joined
 * groups load) and the aliases saved for user ids, which the member names shown prefer.
 */
object ContactCache {
    @JvmField
    val channelIds: MutableSet<String> = LinkedHashSet()

    @JvmField
    val aliasStore: AliasStore = AliasStore()

    @JvmStatic
    fun isChannelMuted(cid: String): Boolean = channelIds.contains(cid)

    /** The phone's contacts as last read, shared by the invite screens so a search reads the phone once. */
    @JvmField
    val contacts: MutableList<ChannelProperty> = java.util.concurrent.CopyOnWriteArrayList()

    /** Set once a contact has been invited from the friends invite sheet in this process. */
    @JvmField
    var invited: Boolean = false

    @JvmStatic
    fun update(newContacts: List<ChannelProperty>) {
        contacts.clear()
        contacts.addAll(newContacts)
    }

    class AliasStore {
        /** Alias by user id. */
        val aliases: MutableMap<String, String?> = HashMap()
    }
}
