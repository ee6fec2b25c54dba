package obfuscated

/**
 * A group join waiting for the chat sign-in on the Groups page (written from its callers: the join button and the
 * login callback set it, the sign-in observer runs the join for [channelId] while [pending] and clears it).
 */
class PagingController(@JvmField val channelId: String, @JvmField val label: String?) {
    @JvmField
    var pending: Boolean = true
}
