package obfuscated

/**
 * What the launcher (GenericActivity) offers its deep-link fetcher (DeepLinkManager.callback): start
 * the guest login, route on, time the startup steps and log what the link carried. isEnabled stays
 * true while the guest login is pending.
 */
interface ChatCallbacks2 {
    val isEnabled: Boolean

    fun dismiss()

    fun refresh()

    fun setStatus(message: String?)

    fun sendEvent(dataSource: String, deeplinkData: String, deeplinkUrl: String)

    fun sendDetailedEvent(screenType: String, targetId: String, deeplinkUri: String, isAutoFollow: String, branchChatGroupId: String)
}
