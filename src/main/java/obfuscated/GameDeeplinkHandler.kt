/*
 * Decodes a game invite payload, builds a game entity for targetId, and opens GamePlayActivity in
 * invite-friends mode with the payload's room ID. The Boolean passed to invoke is not read. Any
 * exception from decoding, parsing, building or launching is caught and shown as a toast.
 */
package obfuscated

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.Base64
import app.lanravo.scene.games.play.GamePlayActivity
import org.json.JSONObject
import kotlin.Unit

class GameDeeplinkHandler(
    private val gameDeeplinkInfo: String, private val targetId: String,
    private val context: Context,
) : (Boolean) -> Unit {
    override fun invoke(value: Boolean) {
        try {
            // the deeplink payload is Base64-encoded JSON
            val info = Base64.decode(gameDeeplinkInfo, Base64.DEFAULT).toString(Charsets.UTF_8)
            val json = JSONObject(info)
            json.toString()
            // getString and getInt throw JSONException when a key is missing or not convertible,
            // which sends control to the catch block.
            val roomIdFromDeeplink = json.getString("rid")
            val platformCode = json.getInt("pc")
            val turnFrequency = json.getInt("to")
            val hasAiPlayer = json.getInt("r")
            // platformCode is passed for both the second and the third argument.
            val entity = buildGameEntity(targetId, platformCode, platformCode, turnFrequency, hasAiPlayer)
            GamePlayActivity.Launcher.start(
                context = context,
                source = "deeplink",
                gameEntity = entity,
                roomId = roomIdFromDeeplink,
                gameType = GamePlayActivity.MultiplayerMode.InviteFriends
            )
        } catch (e: Exception) {
            var msg = e.message
            // A null exception message is replaced by a fixed text before the blank check.
            if (msg == null) msg = "Error in parsing game deeplink"
            if (!StringChecks.isBlank(msg)) {
                ToastUtils.showToast(msg, 0, Handler(Looper.getMainLooper()))
            }
        }
    }
}
