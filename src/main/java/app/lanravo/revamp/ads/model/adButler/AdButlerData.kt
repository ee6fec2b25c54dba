/*
 * Wraps the JSON "ad" object as adData, which is nullable and defaults to null.
 */
package app.lanravo.revamp.ads.model.adButler

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class AdButlerData(
    @SerializedName("ad") val adData: AdData? = null
)
