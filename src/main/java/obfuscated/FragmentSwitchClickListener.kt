package obfuscated

import android.os.Bundle
import android.view.View
import app.lanravo.revamp.activity.browser.BrowserActivity
import app.lanravo.revamp.utils.activity.ActivityUtils
import app.selravo.login.R
import app.selravo.login.features.signup.SignUpBoardingBottomSheetFragment

/**
 * Footer links of the sign-up sheet. Kind 1 is the privacy policy (the footer's policyTV): logged,
 * then the sheet closes and the in-app browser opens the policy URL, as TermsClickListener does for
 * the terms.
 */
class FragmentSwitchClickListener(private val fragment: SignUpBoardingBottomSheetFragment, private val kind: Int) :
    View.OnClickListener {
    override fun onClick(view: View) {
        if (kind == 1) {
            fragment.firebaseAnalyticsEvent.logEvent("App Start Events", "POLICY_CLICK", "login_popup_policy")
            val context = fragment.requireContext()
            fragment.dismissAllowingStateLoss()
            val bundle = Bundle()
            bundle.putString("DEEP_LINKING_TARGET", context.getString(R.string.policy_url))
            ActivityUtils.startActivityIfOnline(context, BrowserActivity::class.java, bundle)
        }
    }
}
