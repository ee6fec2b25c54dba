/*
 * Holds one ad: its id and inline data, read from the JSON keys ad_id and inline.
 */
package app.lanravo.revamp.ads.model.adButler

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class AdData (

    @SerializedName("ad_id")
    val adId:String,
    @SerializedName("inline")
    val inLineData:InLineData


)
