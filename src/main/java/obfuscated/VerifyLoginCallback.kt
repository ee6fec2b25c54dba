package obfuscated

import app.lanravo.revamp.activity.HomeGenericActivity
import kotlin.Unit

/**
 * After the login asked for by a verify request: the user (signed in already, or just now) gets the verified page
 * (the request's URL) in the browser.
 */
class VerifyLoginCallback(private val activity: HomeGenericActivity, private val url: String) : (Boolean) -> Unit {
    override fun invoke(justLoggedIn: Boolean) {
        activity.openBrowser(url, true, false)
    }
}
