package obfuscated

import app.lanravo.revamp.activity.HomeGenericActivity
import kotlin.Unit

/**
 * After the login asked for by an invite: the user (signed in already, or just now) gets the invite screen.
 */
class InviteLoginCallback(private val activity: HomeGenericActivity) : (Boolean) -> Unit {
    override fun invoke(justLoggedIn: Boolean) {
        Navigator.openInviteFriends(activity, "home")
    }
}
