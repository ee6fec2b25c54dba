/*
 * Sends a multiplayer match's scores for a game and room through the view model's repository and
 * suspends until the result arrives.
 */
package obfuscated

import app.lanravo.scene.games.list.GameEntity
import app.lanravo.scene.games.play.GamePlayViewModel
import app.lanravo.scene.games.play.Player

internal class SubmitGameResultSuspend(
    val viewModel: GamePlayViewModel,
    val gameEntity: GameEntity,
    val state: String,
    val matchId: String,
    val scores: ArrayList<Player>,
    val roomId: String
) {
    suspend fun invoke() {
        // state, matchId, roomId and the scores list are passed to the repository unchanged.
        val matchResult = viewModel.repository.notifyMultiplayerScore(gameEntity, state, matchId, scores, roomId)
        if (matchResult is ApiResult.Success<*>) {
            return
        }
        matchResult is ApiResult.Failure
    }
}
