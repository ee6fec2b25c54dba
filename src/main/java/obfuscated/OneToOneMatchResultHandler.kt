/*
 * Handles match result events in the one-to-one message screen. Action 1 hides the loading view
 * and runs the game button handler. Action 2 does the same, then selects the event's game with the
 * match_result_play_again source. Any other action type is ignored.
 */
package obfuscated

import android.view.View
import app.lanravo.scene.friends.gameinvitedialog.FriendsGameNotificationModels.MatchResultEvent
import app.lanravo.scene.friends.messagelist.OneToOneMessageListActivity

internal class OneToOneMatchResultHandler(val activity: OneToOneMessageListActivity) : Function1<MatchResultEvent, Unit> {

    override fun invoke(matchResultEvent: MatchResultEvent) {
        val actionType = matchResultEvent.actionType
        when (actionType) {
            1 -> {
                this.activity.binding.loadingView.setVisibility(View.GONE)
                this.activity.onGameButtonClicked()
            }
            2 -> {
                this.activity.binding.loadingView.setVisibility(View.GONE)
                this.activity.onGameButtonClicked()
                this.activity.onGameSelected(matchResultEvent.gameEntity, "match_result_play_again")
            }
            else -> {
            }
        }
    }
}
