package obfuscated

import android.content.Context
import androidx.core.os.bundleOf
import app.lanravo.ui.activities.EditProfileActivity
import kotlin.Unit

/**
 * After the login asked for by a verify request ("verify"): the user (signed in already, or just
 * now) gets the edit-profile screen to verify their details, which goes on to nextUrl when done.
 */
class VerifyLoginCallback(private val context: Context, private val nextUrl: String?) : (Boolean) -> Unit {
    override fun invoke(justLoggedIn: Boolean) {
        Navigator.startActivityIfOnline(context, EditProfileActivity::class.java, bundleOf("next_url" to nextUrl))
    }
}
