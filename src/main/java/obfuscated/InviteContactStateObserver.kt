package obfuscated

import androidx.lifecycle.Observer
import app.lanravo.scene.games.details.GameDetailsActivity
import app.lanravo.scene.games.play.GamePlayActivity

/**
 * The details screen's play-with-app-users request (PlayWithOptionsViewModel.optionsState), as the options
 * screen follows it: the loader shows while it runs; a room starts the game in that room; a failure shows its
 * message.
 */
class InviteContactStateObserver(private val activity: GameDetailsActivity) : Observer<Resource2<RoomDetails>> {
    override fun onChanged(value: Resource2<RoomDetails>) {
        when (value) {
            is Resource2.Loading -> activity.showProgressDialog()
            is Resource2.Success -> {
                activity.progressDialog.dismiss()
                GamePlayActivity.start(activity, "game_detail_screen", activity.gameEntity, value.data.roomId,
                    GamePlayActivity.MultiplayerMode.PlayWithSelravoUsers)
            }
            is Resource2.Failure -> activity.showErrorToast(value.message.orEmpty())
            is Resource2.Error -> activity.showErrorToast(value.error.orEmpty())
        }
    }
}
