package obfuscated

import android.os.Bundle

/**
 * What the deep-link router asks of the screen that hosts its pages (HomeGenericActivity): open a
 * page by name, refresh the login token for an account type, open the rewards milestone page.
 */
interface DeepLinkListener {
    fun openFragment(fragmentName: String, bundle: Bundle?)

    fun onTokenRefreshed(accountType: String)

    fun openRewardsMilestone(previousPage: String?, clickSrcNotiId: String?)
}
