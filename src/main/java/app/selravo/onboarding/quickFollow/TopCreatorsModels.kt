/*
 * Holds the data shapes for a creator list: Gson fills CreatorsApiResponse from the API reply,
 * whose data holds groups of CreatorResponse entries, while CreatorData carries the same fields
 * for display plus a mutable selection flag.
 */
package app.selravo.onboarding.quickFollow

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.util.ArrayList

@Keep
class TopCreatorsModels {
    class NetworkModels {
        @Keep
        data class CreatorResponse(
            val userId: String,
            val userAvatar: String,
            val userName: String,
            val userHandle: String,
            val isFollowing:Boolean = false,
            var countFollowers:String,
            var bio:String
        )
        /**
         * type is nullable, so a group without that key still parses.
         */
        @Keep
        data class CreatorsResponse(
            @SerializedName("type")
            val type: Int?,
            @SerializedName("data")
            val data: ArrayList<CreatorResponse>
        )

        @Keep
        data class CreatorsApiResponse(
            @SerializedName("status")
            val status: String,
            @SerializedName("message")
            val message: String,
            @SerializedName("preSelectedCreatorsCount")
            val preSelectedCreatorsCount: Int,
            @SerializedName("data")
            val data: ArrayList<CreatorsResponse>
        )
    }

    class ViewModels {
        /**
         * isSelected starts false and is a var, so selection can be toggled in place.
         */
        @Keep
        data class CreatorData(
            val userId: String,
            val userAvatar: String,
            val userName: String,
            var countFollowers:String,
            var bio:String,
            var isSelected: Boolean = false
        )

    }
}
