package obfuscated

import android.webkit.JavascriptInterface
import app.lanravo.scene.games.play.GamePlayActivity
import app.lanravo.scene.games.play.GameStateData
import org.json.JSONObject
import java.util.Objects

/**
 * Receives JavaScript messages posted by the game running in a WebView
 * and forwards them to a [GameEventListener].
 */
class GameMessageBridge(
    private val listener: GameEventListener,
    private val isDirectChat: Boolean,
    private val mode: String
) {

    interface GameEventListener {
        fun onLoaded()
        fun onGameOver(data: GameStateData)
        fun onStateChanged(state: String)
        fun onMatchNotFound(data: GameStateData)
        fun onMatchOver(data: GameStateData)
        fun onMatchFound()
        fun onMatchResult(data: GameStateData)
        fun onGoHome()
    }

    // Last handled state or event, used to skip repeated messages
    private var lastHandledState: String? = null

    /**
     * JavascriptInterface methods run on a WebView background thread, not the main thread.
     */
    @JavascriptInterface
    fun postMessage(gameData: String) {
        val data = JsonEncoder.fromJson(gameData, GameStateData::class.java)

        // If typed parsing fails, only a raw match_found event is recognised; data stays null
        // below.
        if (data == null) {
            try {
                val json = JSONObject(gameData)
                if (json.has("event") && json.get("event") == "match_found") {
                    listener.onStateChanged("match_found")
                    listener.onMatchFound()
                }
            } catch (e: Exception) {
                // Not a valid JSON message; ignore it
            }
        }

        data?.state
        data?.event
        Objects.toString(data?.players)

        // Direct chats and friend modes are driven by events, other modes by state
        if (isDirectChat || mode == GamePlayActivity.MultiplayerMode.FriendsChat.name ||
            mode == GamePlayActivity.MultiplayerMode.InviteFriends.name) {

            // Board games report "loaded" when they are ready
            if (data?.state == "loaded") {
                listener.onLoaded()
            } else {
                // Skip an event that was already handled
                if (data?.event != null && data?.event == lastHandledState) return

                if (data?.event == "match_not_found") {
                    listener.onMatchNotFound(data)
                }
                else if (data?.event == "match_over") {
                    listener.onMatchOver(data)
                }
                else if (data?.event == "match_result") {
                    listener.onMatchResult(data)
                }
                else if (data?.event == "go_home") {
                    listener.onGoHome()
                }
                // Any other event, or the state when there is no event
                else if (data?.event != null) {
                    // Unmatched events reach onStateChanged as if they were states.
                    listener.onStateChanged(data.event!!)
                } else if (data?.state != null) {
                    listener.onStateChanged(data.state!!)
                }
            }

            // Only the event is recorded; a loaded message without an event resets this to null.
            lastHandledState = data?.event
        } else {

            // Only fire if this is a new state
            if (data?.state != lastHandledState) {
                if (data?.state == "over") {
                    listener.onGameOver(data)
                } else if (data?.state != null) {
                    listener.onStateChanged(data.state!!)
                }

                lastHandledState = data?.state
            }
        }
    }
}
