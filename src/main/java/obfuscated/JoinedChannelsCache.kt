package obfuscated

/** The cids of the groups the user has joined, as last loaded with the group list. */
object JoinedChannelsCache {
    val joinedChannelIds: MutableList<String> = mutableListOf()
}
