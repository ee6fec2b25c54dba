package obfuscated

import android.content.Context
import kotlin.Unit

/**
 * After the login asked for by an invite: the user (signed in already, or just now) gets the invite screen.
 */
class InviteLoginCallback(private val context: Context) : (Boolean) -> Unit {
    override fun invoke(justLoggedIn: Boolean) {
        Navigator.openInviteFriends(context, "home")
    }
}
