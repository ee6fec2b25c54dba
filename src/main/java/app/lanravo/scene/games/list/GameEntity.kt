/*
 * Describes one game for the list screen and is Parcelable, so it can be handed between Android
 * components. The player-count label is computed on each access from the multiplayer flag and the
 * player limits. The localized text comes from the Context returned by ToastUtils. isSelected
 * carries observable selection state for data binding.
 */
package app.lanravo.scene.games.list

import android.os.Parcelable
import androidx.annotation.Keep
import androidx.databinding.ObservableBoolean
import app.lanravo.R
import com.google.gson.annotations.Expose
import kotlinx.android.parcel.Parcelize
import obfuscated.ToastUtils

/**
 * Parcelize builds the Parcelable code from the constructor properties, so the computed properties
 * below are not stored in the parcel.
 */
@Keep
@Parcelize
data class GameEntity(
    val id: String,
    val code: String,
    val imageUrl: String,
    val wallUrl: String,
    val marqueeImageUrl: String,
    val screenShots: List<String>,
    val name: String,
    val description: String,
    val url: String,
    val isPortrait: Boolean,
    val isMultiplayer: Boolean,
    val minPlayers: Int = 0,
    val maxPlayers: Int = 0,
    val rounds: Int = 0,
    val maxTimeout: Int = 60,
    val playWithSelravoUsersMaxCount: Int = 2,
    @Expose
    var isSelected: ObservableBoolean? = ObservableBoolean(false)
) : Parcelable {

    /**
     * With equal bounds the label uses x_players; for example, a solo game with maxPlayers 1 gives
     * x_players with 1, while multiplayer 2 to 4 gives min_max_players with 2 and 4.
     */
    val playersRangeText: String
        get() = if (minPlayersByGameType == maxPlayers) {
            ToastUtils.getContext().getString(R.string.x_players, minPlayersByGameType)
        } else {
            ToastUtils.getContext().getString(R.string.min_max_players, minPlayersByGameType, maxPlayers)
        }

    // Single-player games always count as one player.
    private val minPlayersByGameType: Int
        get() = if (isMultiplayer) {
            minPlayers
        } else {
            1
        }
}
