/*
 * Read-only, serializable hashtag record that Gson reads from the keys CategoryId and Name; either
 * may be null.
 */
package app.lanravo.revamp.watch.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class HashtagDetailsModel(
        @SerializedName("CategoryId")
        val categoryId: Int?,
        @SerializedName("Name")
        val name: String?
) : Serializable
