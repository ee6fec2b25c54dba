package obfuscated

import android.view.View
import app.lanravo.scene.friends.onboarding.socialinvite.FriendsSocialInviteActivity

/**
 * The social-invite onboarding screen's second button, "skip" (stood nowhere; written from its caller,
 * FriendsSocialInviteActivity, which passes kind 2): the tap is logged as the onboarding screens log their skip
 * button, and the screen closes.
 */
class SecondaryClickListener(private val activity: FriendsSocialInviteActivity, private val kind: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        activity.friendsAnalytics.trackButtonClick("skip_btn")
        activity.finish()
    }
}
