/*
 * Closes the bottom sheet, then opens the friends screen for the activity's current game.
 */
package obfuscated

import android.content.Intent
import app.lanravo.scene.games.details.GameDetailsActivity
import app.lanravo.scene.games.friends.GameFriendsActivity

class GameFriendsLauncher(
  val dialog: com.google.android.material.bottomsheet.BottomSheetDialog,
  val activity: GameDetailsActivity
) : () -> Unit {
  override fun invoke() {
    dialog.dismiss()
    val gameEntity = activity.gameEntity
    val intent = Intent(activity, GameFriendsActivity::class.java)
    // The extras tell the friends screen where it was opened from and which game to show.
    intent.putExtra("SOURCE", "game_detail_screen")
    intent.putExtra("GAME_ENTITY", gameEntity)
    activity.startActivity(intent)
  }
}
