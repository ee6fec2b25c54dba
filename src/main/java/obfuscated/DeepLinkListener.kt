package obfuscated

import android.os.Bundle

/**
 * The screen the deep-link router routes into (DeepLinkHandler2 and ScreenNavigator take it; it is
 * HomeGenericActivity): open a page by name, refresh the login token for an account type, open the
 * rewards milestone page.
 */
interface DeepLinkListener {
    fun openFragment(fragmentName: String, bundle: Bundle?)

    fun onTokenRefreshed(accountType: String)

    fun openRewardsMilestone(previousPage: String?, clickSrcNotiId: String?)
}
