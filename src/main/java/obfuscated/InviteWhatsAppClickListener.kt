package obfuscated

import android.view.View
import app.lanravo.scene.games.details.GameDetailsActivity
import com.google.android.material.bottomsheet.BottomSheetDialog

/**
 * The invite sheet's WhatsApp option: sends the invite message (game name and link) through WhatsApp, logs the
 * option, marks it and closes the sheet.
 */
class InviteWhatsAppClickListener(
    private val activity: GameDetailsActivity,
    private val message: String,
    private val binding: DialogGameInviteFriendBinding,
    private val dialog: BottomSheetDialog,
) : View.OnClickListener {
    override fun onClick(view: View) {
        AppUtils2.shareTextToWhatsApp(activity, message)
        activity.gameAnalytics.logPlayWithFriendsClick(activity.gameEntity, "whatsapp_btn")
        binding.buttonWhastapp.setLayoutForegroundBorder()
        dialog.dismiss()
    }
}
