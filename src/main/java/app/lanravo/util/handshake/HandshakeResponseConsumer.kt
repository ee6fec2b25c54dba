/*
 * Processes an ads handshake response. On an empty body or an error status, it reports 0 to the
 * callback activity and throws. Otherwise it stores the handshake in AdsHandshakeHelper and in
 * preferences with a timestamp. It then adds saved ads of protocol version 1 or higher to
 * AdsHelper as AVAILABLE, may fetch more ads, and reports 1.
 */
package app.lanravo.util.handshake

import android.text.TextUtils
import app.lanravo.revamp.activity.GenericActivity
import app.lanravo.revamp.ads.AD_STATUS
import app.lanravo.revamp.ads.AdsHelper
import app.lanravo.revamp.application.Selravo
import app.lanravo.revamp.handshake.AdsHandshakeCallback
import app.lanravo.revamp.model.beans.AdItem
import app.lanravo.revamp.model.beans.SharedPreferences
import app.lanravo.revamp.sharedpreference.AppPreference
import app.lanravo.revamp.utils.GsonUtils
import app.lanravo.revamp.watch.model.AdsHandshake
import app.lanravo.util.api.APIResponseException
import app.lanravo.util.api.EmptyResponseException
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import io.reactivex.functions.Consumer
import java.lang.reflect.Type
import retrofit2.Response

class HandshakeResponseConsumer<T>(private val callback: AdsHandshakeCallback) : Consumer<Response<T>> {

    override fun accept(response: Response<T>) {
        // Retrofit gives non-2xx responses a null body, so those responses also end up in this
        // branch.
        if (response.body() == null) {
            (callback as GenericActivity).onAdsHandshakeResult(0)
            throw EmptyResponseException("Empty Response")
        }

        if (!response.isSuccessful()) {
            (callback as GenericActivity).onAdsHandshakeResult(0)
            throw APIResponseException(response.code().toString())
        }

        // The cast requires T to be AdsHandshake, and the JSON saved below is what
        // AdsHandshakeHelper restores on its next initialization.
        AdsHandshakeHelper.handshake = (response.body()!! as AdsHandshake)
        val sharedPreferences: SharedPreferences = SharedPreferences.instance()
        val savedAdsJson = Gson().toJson(AdsHandshakeHelper.handshake)
        SharedPreferences.instance().setAdsHandshake(savedAdsJson)
        SharedPreferences.instance().adsHandshakeTime = System.currentTimeMillis()

        // Load the ads saved in storage
        val druidAdList: MutableList<AdItem> = ArrayList()
        // A missing preference becomes an empty string, which skips parsing and adds no ads.
        val saveAds = java.lang.String.valueOf(AppPreference.getPreference(Selravo.context, "SAVED_ADS", ""))
        if (!TextUtils.isEmpty(saveAds)) {
            val type: Type = object : TypeToken<List<AdItem>>() {}.type
            val ads = GsonUtils.fromJsonType(saveAds, type) as List<AdItem>?
            if (ads != null) {
                for (ad in ads) {
                    // For example, version 1 or 2 is kept and version 0 is dropped.
                    if (ad.adProtocolVersion >= 1) {  // don't allow old protocol
                        druidAdList.add(ad)
                    }
                }
            }
        }

        // Each kept ad is also marked AVAILABLE under its ad id in adStatuses.
        AdsHelper.ads.addAll(druidAdList)

        for (adItem in druidAdList) {
            AdsHelper.adStatuses.put(adItem.getAdId(), AD_STATUS.AVAILABLE)
        }

        // More ads are fetched only when inventory is not low, and result 1 is reported in both
        // cases.
        if (!AdsHelper.isInventoryLow) AdsHelper.fetchAds()
        (callback as GenericActivity).onAdsHandshakeResult(1)
    }
}
