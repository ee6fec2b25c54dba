/*
 * Gson-mapped model of one cast member, where several fields accept a main JSON key or a listed
 * alternate, and missing keys keep the empty, false or null defaults. getFormattedFollowersCount
 * turns the string follower count into display text.
 */
package app.lanravo.revamp.selravoTV

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import obfuscated.AppUtils2

@Keep
data class CastModel(
    @SerializedName(value = "followerCount",alternate = ["followers_count"])
    val followerCount:String="",
    @SerializedName(value = "userHandle", alternate = ["handleName"])
    val userHandle:String="",
    @SerializedName(value = "userId")
    val userId: Long? = null,
    @SerializedName( value ="userImage", alternate = ["userAvatar"])
    val userImageUrl:String="",
    @SerializedName(value = "userName")
    val userName:String="",
    @SerializedName(value = "isFollowing", alternate = ["following_status"])
    var isFollowing:Boolean = false
){

    // Falls back to "0" when the count is not a valid number
    fun getFormattedFollowersCount(): String {
        // Any exception gives "0", so a blank or non-numeric followerCount such as "1.2k" makes
        // toLong throw and returns "0".
        return try {
            AppUtils2.formatCountOneDecimal(followerCount.toLong())
        }catch (e: Exception){
            e.message
            "0"
        }
    }

    companion object{
        private const val TAG = "CastModel"
    }

}
