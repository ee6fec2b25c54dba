/*
 * Holds the JSON request body for fetching ads, with most fields defaulted so a caller mainly
 * supplies setID. After construction, updateFeedTypeBasedOnZone writes a zone-derived feed type
 * into both nested key objects, so it has to run before the body is serialized for that value to
 * be sent.
 */
package app.lanravo.revamp.ads.model.adButler

import androidx.annotation.Keep

import app.lanravo.revamp.application.Selravo

import com.google.gson.annotations.SerializedName

import obfuscated.AdButlerCache
import obfuscated.AdZone
import obfuscated.DeviceInfo4
import obfuscated.PrefsUtil

/**
 * Defaults are evaluated on each construction: id is -1 when the cached account id is null, gender
 * and optOut are read fresh each time, and campaignAdLimit copies limit, so passing limit = 6
 * alone gives 6 for both.
 */
@Keep
data class AdButlerRequestBody(
    @SerializedName("ID")
    val id:Int = AdButlerCache.accountId?.toInt()?: -1 ,
    @SerializedName("size")
    val size:String = "0x0",
    @SerializedName("type")
    val type:String = "jsonr",
    @SerializedName("setID")
    val setID:Int,
    @SerializedName("clickmode")
    val clickmode:String = "callback",
    @SerializedName("limit")
    val limit:Int = 4,
    @SerializedName("campaignAdLimit")
    val campaignAdLimit:Int = limit,
    @SerializedName("_abdk_json")
    val dataKeys:AdButlerDataKeys =  AdButlerDataKeys(),
    @SerializedName("_eld")
    val eldDataKeys: AdButlerDataKeys = AdButlerDataKeys(),
    @SerializedName("gender")
    val gender:String = DeviceInfo4.getGender(),
    @SerializedName("apiVersion")
    val apiVersion:String = "2.0.7",
    // Whether the user has opted out of ads personalization
    @SerializedName("optOut")
    val optOut:Boolean = PrefsUtil.getValue(Selravo.getContext(), "OPT_OUT_OF_ADS_PERSONALIZATION", false) as Boolean,

    ) {

    // Method to update feedType based on the zone
    fun updateFeedTypeBasedOnZone(zone: AdZone) {
        // This when has no else branch, so it must cover every AdZone value, and adding a zone
        // means adding a case here.
        val feedTypeValue = when (zone) {
            AdZone.TRENDING_IN_FEED_ADS,
            AdZone.DISCOVER_IN_FEED_ADS,
            -> 0
            AdZone.INFLUENCER_ADS -> 1
            AdZone.EXIT_ADS -> 2
            AdZone.LOWER_BANNER_OVERLAY_ADS -> 3

        }


        // Update feedType in both dataKeys and eldDataKeys
        dataKeys.feedType = feedTypeValue
        // Both key sets get the same value, so EXIT_ADS sets 2 in each.
        eldDataKeys.feedType = feedTypeValue
    }
}
