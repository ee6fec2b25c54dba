package obfuscated

/**
 * The shop page's calls to its host screen: cart and page state, OTP reading, contacts
 * permission, sharing and the rewards milestone.
 */
interface ShopBridgeListener {
    fun onShopOpened()

    fun onShopClosed()

    fun onCartUpdated()

    fun postShopUpdate()

    fun postShopRefresh()

    fun startOtpRetriever()

    fun requestContactsPermission()

    fun onShareCompleted()

    fun onMilestoneClicked(previousPage: String, clickSrcNotiId: String)
}
