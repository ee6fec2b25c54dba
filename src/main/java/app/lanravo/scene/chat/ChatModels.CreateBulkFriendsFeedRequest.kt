package app.lanravo.scene.chat

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * The friends' ids go out under the JSON key "users", not friendsUserIds.
 */
@Keep
data class CreateBulkFriendsFeedRequest(
    @SerializedName("userId") val userId: String,
    @SerializedName("userName") val userName: String,
    @SerializedName("users") val friendsUserIds: List<String>,
)
