package obfuscated

import androidx.lifecycle.Observer
import app.lanravo.scene.referral.ReferAndEarnBaseActivity
import app.lanravo.scene.referral.data.model.ReferralLinkResponse

/**
 * Keeps the user's referral link on the screen for the copy and share buttons; the shared message
 * is the link itself. A null response (a failed fetch) leaves both as they were. Written from its
 * caller (ReferAndEarnBaseActivity) and the buttons that read referralLink and message.
 */
class ReferralLinkObserver(private val activity: ReferAndEarnBaseActivity) : Observer<ReferralLinkResponse?> {
    override fun onChanged(value: ReferralLinkResponse?) {
        if (value != null) {
            activity.referralLink = value.link
            activity.message = value.link
        }
    }
}
