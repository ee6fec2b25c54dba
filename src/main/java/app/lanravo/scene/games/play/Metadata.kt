/*
 * The best score may arrive under best, highScore or highscore. Every field is nullable, and
 * GameStateData.bestScore picks the first one present.
 */
package app.lanravo.scene.games.play

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class Metadata(
    @SerializedName("best")
    val best: String?,
    @SerializedName("highScore")
    val highScore: String?,
    @SerializedName("highscore")
    val highscore: String?,
    @SerializedName("coins")
    val coins: String?,
    @SerializedName("data")
    val data: Data?
)
