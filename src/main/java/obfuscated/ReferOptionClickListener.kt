package obfuscated

import android.os.Handler
import android.os.Looper
import android.view.View
import app.lanravo.scene.referral.ReferAndEarnBaseActivity
import app.lanravo.scene.referral.termsAndCondition.TermsAndConditionBottomSheet

/**
 * The header actions of the refer-and-earn screen, by the button codes the screen's analytics use
 * (ReferAndEarnAnalytics.getButtonKey): 1 WhatsApp, 2 Facebook, 4 copy link, 5 more (the system
 * share sheet); 0 is the "know more" text, which opens the terms sheet once the milestone config
 * has loaded. The Telegram button (3) is ReferShareClickListener. Written from its caller
 * (ReferAndEarnBaseActivity); the shares go through AppUtils2's text shares, and the copy (4) is
 * ClickListener's former referral branch, moved here.
 */
class ReferOptionClickListener(private val activity: ReferAndEarnBaseActivity, private val option: Int) :
    View.OnClickListener {

    override fun onClick(view: View) {
        when (option) {
            0 -> {
                // Without the milestone steps the sheet has nothing to show.
                if (TermsAndConditionBottomSheet.isStepsSet()) {
                    val sheet = TermsAndConditionBottomSheet()
                    activity.termsBottomSheet = sheet
                    sheet.show(activity.supportFragmentManager, "TermsAndConditionBottomSheet")
                }
                return
            }
            // Without a message nothing is shared, but the action is still logged.
            1 -> activity.message?.let { AppUtils2.shareTextToPackage(activity, it, "com.whatsapp") }
            2 -> activity.message?.let { AppUtils2.shareTextToPackage(activity, it, "com.facebook.katana") }
            4 -> {
                val link = activity.referralLink
                // Without a link nothing is copied, but the action is still logged.
                if (link != null) {
                    AppUtils2.copyToClipboard(activity, link, "")
                    ToastHelper.show("Link Copied!", 0, Handler(Looper.getMainLooper()))
                }
            }
            else -> activity.message?.let { AppUtils2.shareViaChooser(activity, null, it) }
        }
        activity.referAndEarnAnalytics.trackReferActionClick(option)
    }
}
