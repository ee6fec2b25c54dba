package obfuscated

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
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
 * (ReferAndEarnBaseActivity) and the Telegram share beside it.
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
            1 -> shareTo("com.whatsapp", "WhatsApp App not Found!")
            2 -> shareTo("com.facebook.katana", "Facebook App not Found!")
            4 -> {
                val link = activity.referralLink
                // Without a link nothing is copied, but the action is still logged.
                if (link != null) {
                    val clipboard = activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                    clipboard.setPrimaryClip(ClipData.newPlainText("", link))
                    ToastHelper.show("Link Copied!", 0, Handler(Looper.getMainLooper()))
                }
            }
            else -> {
                val message = activity.message
                if (message != null) {
                    val intent = Intent(Intent.ACTION_SEND)
                    intent.putExtra(Intent.EXTRA_TEXT, message)
                    intent.type = "text/plain"
                    activity.startActivity(Intent.createChooser(intent, null))
                }
            }
        }
        activity.referAndEarnAnalytics.trackReferActionClick(option)
    }

    /** Sends the referral message straight to one app, or tells the user that app is missing. */
    private fun shareTo(packageName: String, missingMessage: String) {
        val message = activity.message ?: return
        val intent = Intent(Intent.ACTION_SEND)
        intent.putExtra(Intent.EXTRA_TEXT, message)
        intent.type = "text/plain"
        intent.setPackage(packageName)
        if (intent.resolveActivity(activity.packageManager) != null) {
            activity.startActivity(intent)
        } else {
            ToastHelper.show(missingMessage, 0, Handler(Looper.getMainLooper()))
        }
    }
}
