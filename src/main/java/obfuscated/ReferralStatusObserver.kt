package obfuscated

import androidx.lifecycle.Observer
import app.lanravo.scene.referral.data.model.ReferralStatusResponse
import app.lanravo.scene.referral.successfulReferral.SuccessfulReferralFragment

/**
 * Forwards each state of the successful referrals to the tab for rendering (the pending tab's twin
 * is PendingReferralObserver). Written from its caller (SuccessfulReferralFragment).
 */
class ReferralStatusObserver(private val fragment: SuccessfulReferralFragment) :
    Observer<Resource2<ReferralStatusResponse>> {
    override fun onChanged(value: Resource2<ReferralStatusResponse>) {
        fragment.renderReferralStatus(value)
    }
}
