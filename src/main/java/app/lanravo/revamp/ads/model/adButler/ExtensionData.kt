/*
 * Carries a numeric placement id, which Gson reads from the placement_id JSON key.
 */
package app.lanravo.revamp.ads.model.adButler

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class ExtensionData (
   @SerializedName("placement_id")
   val placementId:Int
)
