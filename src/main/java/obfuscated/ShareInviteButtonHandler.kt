package obfuscated

import android.app.Activity
import android.content.Intent
import app.lanravo.R

/**
 * The friends screens' invite-share helper (stood nowhere): Hilt makes one per screen from its
 * activity, and each screen hands it the login launcher it registered, so that a share that needs a
 * signed-in user can ask for login first. Written from its callers (the Hilt injectors, the
 * friends pages and the invite sheet, which set activityLauncher; the social-invite screen, whose
 * share button calls handle()).
 */
class ShareInviteButtonHandler(val activity: Activity) {
    var activityLauncher: LoginLauncher? = null

    /**
     * The share button: a guest signs in first (through the screen's launcher); then the invite message with the
     * user's link goes out through the system share sheet (judgement: the message and link the contact invites send).
     */
    fun handle() {
        val launcher = activityLauncher
        if (launcher == null) share() else launcher.loginWithCallbacks("social_invite", { _: Boolean -> share() })
    }

    private fun share() {
        val message = activity.getString(R.string.friends_feed_invite_message)
            .replace("{message_deep_link}", "https://links.example/ygmDiOVRRlb?TARGETID=" + DeviceInfo4.getUserId())
        val send = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, message)
        activity.startActivity(Intent.createChooser(send, null))
    }
}
