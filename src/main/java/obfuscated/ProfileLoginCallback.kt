package obfuscated

import app.lanravo.revamp.activity.HomeGenericActivity
import kotlin.Unit

/**
 * After the login asked for by the profile tab: the user (signed in already, or just now) gets their own profile.
 */
class ProfileLoginCallback(private val activity: HomeGenericActivity) : (Boolean) -> Unit {
    override fun invoke(justLoggedIn: Boolean) {
        activity.openOwnProfile()
    }
}
