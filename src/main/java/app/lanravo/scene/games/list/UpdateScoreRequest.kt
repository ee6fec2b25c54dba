/*
 * Request body that Gson serializes to report a game score, sending the score and game state as
 * strings plus a multiplayer flag.
 */
package app.lanravo.scene.games.list

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

/**
 * chatMessageId is the only optional field.
 */
@Keep
data class UpdateScoreRequest(

    @SerializedName("gameCode")
    val gameCode: String,

    @SerializedName("score")
    val score: String,

    @SerializedName("userId")
    val userId: String,

    @SerializedName("gameState")
    val gameState: String,

    @SerializedName("isMultiplayer")
    val isMultiplayer: Boolean,

    @SerializedName("chatMessageId")
    val chatMessageId: String?
)
