/*
 * Gson-parsed handle search response: status, message and the matched users read from the "users"
 * array.
 */
package app.lanravo.scene.comment.model

import com.google.gson.annotations.SerializedName

data class UserHandleSearchResponseModel(
    @SerializedName("status")
    val status:String,
    @SerializedName("message")
    val message:String,
    @SerializedName("users")
    val usersHandleList:List<UserHandleModel>
)
