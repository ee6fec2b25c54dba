package obfuscated

import android.view.View
import android.widget.Toast
import app.lanravo.scene.games.details.GameDetailsActivity
import com.google.android.material.bottomsheet.BottomSheetDialog

/**
 * The invite sheet's copy option: copies the game's invite link to the clipboard, says so, logs the option,
 * marks it and closes the sheet.
 */
class InviteCopyLinkClickListener(
    private val activity: GameDetailsActivity,
    private val binding: DialogGameInviteFriendBinding,
    private val dialog: BottomSheetDialog,
) : View.OnClickListener {
    override fun onClick(view: View) {
        AppUtils2.copyToClipboard(activity, activity.gameInviteLink, activity.gameEntity.name)
        Toast.makeText(activity, "Link copied", Toast.LENGTH_SHORT).show()
        activity.gameAnalytics.logPlayWithFriendsClick(activity.gameEntity, "copy_link_btn")
        binding.buttonCopyLink.setLayoutForegroundBorder()
        dialog.dismiss()
    }
}
