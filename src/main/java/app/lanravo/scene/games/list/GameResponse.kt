/*
 * Groups the all, popular and recently played game lists, each nullable, with a message and status
 * declared non-null.
 */
package app.lanravo.scene.games.list

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

/**
 * Callers must handle a null list separately from an empty one.
 */
@Keep
data class GameResponse(
    @SerializedName("allGames") val allGames: List<GameItemResponse>?,
    @SerializedName("popularGames") val popularGames: List<GameItemResponse>?,
    @SerializedName("recentPlayedGames") val recentPlayedGames: List<GameItemResponse>?,
    @SerializedName("message") val message: Message,
    @SerializedName("status") val status: String
)
