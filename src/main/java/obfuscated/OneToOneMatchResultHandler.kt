package obfuscated

import app.lanravo.scene.friends.gameinvitedialog.FriendsGameNotificationModels.MatchResultEvent
import app.lanravo.scene.friends.messagelist.OneToOneMessageListActivity

internal class OneToOneMatchResultHandler(val activity: OneToOneMessageListActivity) : LambdaBase(1), Function1<MatchResultEvent, Unit> {

    override fun invoke(matchResultEvent: MatchResultEvent) {
        val actionType = matchResultEvent.actionType
        // Action 1 hides the loader and reopens the game button flow. Action 2 does the same and
        // then replays the chosen game. Other actions are ignored.
        when (ArrayUtils.ordinalOf(actionType)) {
            ArrayUtils.ordinalOf(1) -> {
                // 8 is View.GONE.
                this.activity.binding.loadingView.setVisibility(8)
                this.activity.onGameButtonClicked()
            }
            ArrayUtils.ordinalOf(2) -> {
                this.activity.binding.loadingView.setVisibility(8)
                this.activity.onGameButtonClicked()
                OneToOneMessageListActivity.onGameSelected(this.activity, matchResultEvent.gameEntity, "match_result_play_again")
            }
            else -> {
            }
        }
    }
}
