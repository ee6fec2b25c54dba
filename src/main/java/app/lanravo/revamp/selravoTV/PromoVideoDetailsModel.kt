/*
 * Carries a promo video response mapped from JSON: status, message, a suggested peek position and
 * a list of trails.
 */
package app.lanravo.revamp.selravoTV

import androidx.annotation.Keep
import app.lanravo.revamp.watch.model.TrailModel
import com.google.gson.annotations.SerializedName

/**
 * trailsList is nullable because a JSON null replaces its empty default.
 */
@Keep
data class PromoVideoDetailsModel(
    @SerializedName("message")
    val message: String = "",
    @SerializedName("status")
    val status: String = "",
    @SerializedName("suggestedPeekPosition")
    val suggestedPeekPosition: Int = 0,
    @SerializedName("trails")
    val trailsList: List<TrailModel>? = emptyList()
)
