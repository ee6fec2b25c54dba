package obfuscated

/** One page of a paged list: the items loaded so far and how many there are in all. */
class MessagePage(messages: List<ChannelEntity2>, @JvmField val total: Int) {
    @JvmField
    val items: List<ChannelEntity2> = messages
}
