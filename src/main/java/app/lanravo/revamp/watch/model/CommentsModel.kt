/*
 * Serializable, mutable comment record whose Kotlin names map through Gson to the JSON keys
 * user_name, Comment and image_url.
 */
package app.lanravo.revamp.watch.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class CommentsModel(
        @SerializedName("user_name")
        var userName: String,
        @SerializedName("Comment")
        var comment: String,
        @SerializedName("image_url")
        var userImage: String
) : Serializable
