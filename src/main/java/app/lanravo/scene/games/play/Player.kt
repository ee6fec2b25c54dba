/*
 * A Parcelable, Gson-mapped leaderboard entry with a rank and an integer score. Both naming
 * helpers build the same text. They differ only in whether the user id being compared comes from
 * DeviceInfo4 or from the caller.
 */
package app.lanravo.scene.games.play

import android.os.Parcelable
import androidx.annotation.Keep
import app.lanravo.R
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize
import obfuscated.DeviceInfo4
import obfuscated.ctx

@Keep
@Parcelize
data class Player(
    @SerializedName("photo")
    val photo: String? = "",
    @SerializedName("gzpId")
    val gzpId: String? = "",
    @SerializedName("rank")
    val rank: Int = 0,
    @SerializedName("firstName")
    val firstName: String? = "Unknown",
    @SerializedName("score")
    val score: Int = 0
) : Parcelable {
    /*
        Appends "(you)" when this player is the signed-in user
     */
    fun getDecoratedName(): String = buildString {
        // Because a null firstName goes through toString, it is written as the text "null".
        append(firstName.toString())
        if (DeviceInfo4.getUserId() == gzpId) {
            append('(')
            append(ctx().getString(R.string.you))
            append(')')
        }
    }

    /*
        Appends "(you)" when this player has the given user id
     */
    fun getDecoratedName(userId: String): String = buildString {
        append(firstName.toString())
        // Plain equality is used, so a null gzpId matches only a null userId. No space is added,
        // so "Ana" becomes "Ana(" plus the resource text plus ")".
        if (userId == gzpId) {
            append('(')
            append(ctx().getString(R.string.you))
            append(')')
        }
    }

}
