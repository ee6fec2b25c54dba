package obfuscated

import android.os.Bundle
import android.view.View
import app.lanravo.scene.games.details.GameDetailsActivity
import app.lanravo.scene.games.play.GamePlayActivity

/**
 * The game details screen's "play now" button (the single-player game): logs the click and starts the game on
 * its own (no room, no multiplayer mode); the details screen closes, so back from the game skips it.
 * [kind] is the case of the screen's click dispatcher this listener was split from (0, the play button).
 */
class PlayNowClickListener(private val activity: GameDetailsActivity, val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        val gameEntity = activity.gameEntity
        val bundle = Bundle()
        bundle.putString(AnalyticsKey.current_page_name.name, "game_detail_screen")
        bundle.putString(AnalyticsKey.item_name.name, "play_solo")
        bundle.putString("game_id", gameEntity.id)
        bundle.putString("game_code", gameEntity.code)
        bundle.putString("game_name", gameEntity.name)
        bundle.putString("game_type", activity.gameAnalytics.getPlayerMode(gameEntity.isMultiplayer))
        bundle.putString(AnalyticsKey.previous_page_name.name, activity.source)
        AnalyticsLogger.logEvent(AnalyticsEvent.ITEM_CLICK, bundle, ClickTrigger.manual)
        GamePlayActivity.start(activity, "game_detail_screen", gameEntity)
        activity.finish()
    }
}
