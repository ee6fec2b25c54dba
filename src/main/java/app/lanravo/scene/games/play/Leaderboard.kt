/*
 * Gson maps the leaderboard identity nested in GameStateData; all three fields are declared as
 * non-null Strings.
 */
package app.lanravo.scene.games.play

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class Leaderboard(
    @SerializedName("name")
    val name: String,
    @SerializedName("description")
    val description: String,
    @SerializedName("id")
    val id: String
)
