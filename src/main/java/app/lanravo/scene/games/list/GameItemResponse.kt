/*
 * Describes one game entry that Gson reads from JSON, with each property tied to a fixed JSON key
 * through its SerializedName annotation.
 */
package app.lanravo.scene.games.list

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

import java.util.HashMap

/**
 * The name and description maps hold text by string key, and the player counts, round, timeOut and
 * the max count fall back to their listed defaults only when the object is built in Kotlin without
 * them.
 */
@Keep
data class GameItemResponse(
    @SerializedName("id") val id: String,
    @SerializedName("code") val code: String,
    @SerializedName("url") val url: String,
    @SerializedName("name") val name: HashMap<String, String>,
    @SerializedName("description") val description: HashMap<String, String>,
    @SerializedName("assets") val assets: Assets,
    @SerializedName("isPortrait") val isPortrait: Boolean,
    @SerializedName("isMultiplayer") val isMultiplayer: Boolean = false,
    @SerializedName("minPlayer") val minPlayer: Int = 0,
    @SerializedName("maxPlayer") val maxPlayer: Int = 0,
    @SerializedName("round") val round: Int = 0,
    @SerializedName("timeOut") val timeOut: Int = 60,
    @SerializedName("playWithSelravoUsersMaxCount") val playWithSelravoUsersMaxCount: Int = 2
)
