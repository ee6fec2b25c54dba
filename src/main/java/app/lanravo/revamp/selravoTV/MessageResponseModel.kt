/*
 * Gson-mapped error and message texts, each empty when its key is missing.
 */
package app.lanravo.revamp.selravoTV

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class MessageResponseModel(
    @SerializedName("error")
    val errorMsg: String = "",
    @SerializedName("message")
    val message: String = ""
)
