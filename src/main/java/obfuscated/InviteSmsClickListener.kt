package obfuscated

import android.view.View
import app.lanravo.scene.games.details.GameDetailsActivity
import com.google.android.material.bottomsheet.BottomSheetDialog

/**
 * The invite sheet's SMS option: opens the messaging app with the invite message (game name and link) as the
 * text, logs the option, marks it and closes the sheet.
 */
class InviteSmsClickListener(
    private val activity: GameDetailsActivity,
    private val binding: DialogGameInviteFriendBinding,
    private val dialog: BottomSheetDialog,
    private val message: String,
) : View.OnClickListener {
    override fun onClick(view: View) {
        AppUtils2.shareViaSms(activity, "", message)
        activity.gameAnalytics.logPlayWithFriendsClick(activity.gameEntity, "sms_btn")
        binding.buttonSms.setLayoutForegroundBorder()
        dialog.dismiss()
    }
}
