/*
 * Holds a user's daily video streak and reward state, filled from JSON by Gson and passed between
 * Android components as a Parcelable, with computed properties for display.
 */
package app.lanravo.revamp.trellcash

import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

/**
 * isEmulator and creditSelravoCash have no SerializedName, so Gson matches them by their field
 * names.
 */
@Keep
@Parcelize
data class UserStreakInfo(
    @SerializedName("message")
    var message: String,
    @SerializedName("status")
    var status: String,
    @SerializedName("streakCurrentDay")
    var streakCurrentDay: Int,
    @SerializedName("streakData")
    var streakData: MutableList<String>?,
    @SerializedName("streakLength")
    var streakLength: Int,
    @SerializedName("streakMessage")
    var streakMessage: String?,
    @SerializedName("streakStatus")
    var streakStatus: Int,
    @SerializedName("streakSubmessage")
    var streakSubmessage: String?,
    @SerializedName("totalStreakLength")
    var totalStreakLength: Int,
    @SerializedName("videosToday")
    var videosToday: Int,
    @SerializedName("totalVids")
    var totalVids: Int,
    @SerializedName("reward")
    var _reward: Int = 0,
    @SerializedName("shouldShow")
    var shouldShow: Boolean,
    val isEmulator: Boolean = false,
    val creditSelravoCash: Boolean=false

) : Parcelable {
    /**
     * True once the streak reaches its total, or today's videos exceed the target; 5 of 5 videos
     * alone gives false.
     */
    val shouldShowCounterOnL2: Boolean
        get() = streakLength >= totalStreakLength || videosToday > totalVids

    /**
     * Renders, for example, 3 videos of 10 as "3/10".
     */
    val counterVideos: String
        get() = "$videosToday/$totalVids"

    // Falls back to 500 when no reward was provided
    val rewardAmount: Int
        get() = if(_reward==0) 500 else _reward

    /**
     * Not clamped, so 12 videos against a target of 10 returns -2.
     */
    fun getVideosRemainingToComplete(): Int  =  totalVids - videosToday
}
