/*
 * Top-level response with a required status and a placements list that may be null.
 */
package app.lanravo.revamp.ads.model.adButler

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class AdButlerBaseResponse(
    @SerializedName("status") val status: String,
    @SerializedName("placements") val placements: List<AdButlerPlacementItem>? = null,
)
