package obfuscated

import androidx.lifecycle.Observer
import app.lanravo.scene.referral.ReferAndEarnBaseActivity
import app.lanravo.scene.referral.data.model.MilestoneConfigResponse
import app.lanravo.scene.referral.termsAndCondition.TermsAndConditionBottomSheet

/**
 * Hands the loaded milestone steps to the terms sheet (which shows each task's reward); a failure
 * is shown as a toast. Written from its caller (ReferAndEarnBaseActivity) and the sheet.
 */
class MilestoneConfigObserver(private val activity: ReferAndEarnBaseActivity) :
    Observer<Resource2<MilestoneConfigResponse?>> {
    override fun onChanged(value: Resource2<MilestoneConfigResponse?>) {
        when (value) {
            is Resource2.Success -> value.data?.let { TermsAndConditionBottomSheet.milestoneSteps = it.steps }
            is Resource2.Failure -> value.message?.let { AppUtils5.showToast(activity, it, false, true) }
            else -> {}
        }
    }
}
