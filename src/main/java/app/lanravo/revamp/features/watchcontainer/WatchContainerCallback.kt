/*
 * Declares the watch container's UI events as no-result methods; only onDiscoverClick takes an
 * argument, the caller's logged-in flag.
 */
package app.lanravo.revamp.features.watchcontainer

interface WatchContainerCallback {
    fun onBackClick()
    fun onLanguageSwitchClicked()
    fun onDiscoverClick(isUserLoggedIn: Boolean)
    fun onTrendingClick()
    fun onCreationButtonClicked()
    fun onNudgeOverlayClicked()
    fun onRewardsIconClicked()
    fun showRewardsSnackbar()
    fun playRewardsIconGif()
    fun onRewardsSnackbarClicked()

}
