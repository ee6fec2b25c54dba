/*
 * Wraps one placement entry, whose single field Gson fills from a JSON key that differs from the
 * property name.
 */
package app.lanravo.revamp.ads.model.adButler

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class AdButlerPlacementItem (

    @SerializedName("ad_butler")
    val adButlerData:AdButlerItem
)
