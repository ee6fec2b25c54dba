/*
 * Gson envelope for the tag-friends response: a status and message plus the TagFriendsData rows.
 * It is Serializable so it can be passed between components.
 */
package app.lanravo.revamp.features.tagfriends

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

import java.io.Serializable
import java.util.ArrayList

/**
 * The arrayListOf default applies only to Kotlin constructor calls, so data can still be null
 * after Gson parsing.
 */
@Keep
data class TagFriendsResponse(

    @SerializedName("status")
    val status: String,

    @SerializedName("message")
    val message: String,

    @SerializedName("data")
    val data: ArrayList<TagFriendsData>? = arrayListOf()

): Serializable
