/*
 * Gson-mapped user entry for the tag-friends list. Every field is nullable, so a missing JSON key
 * leaves that field null.
 */
package app.lanravo.revamp.features.tagfriends

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class TagFriendsData(

    @SerializedName("userId")
    val userId: String?,

    @SerializedName("userName")
    val userName: String?,

    @SerializedName("userHandle")
    val userHandle: String?,

    @SerializedName("userAvatar")
    val userAvatar: String?,

    )
