/*
 * Builds analytics Bundles for ad interactions and hands each one to AnalyticsLogger3.launchEvent,
 * with an event type and a manual or auto trigger. The click, slider-drag and content-view methods
 * share one pattern. Each starts from ButtonIds.checkedBundle seeded with the content id, adds the
 * page name, an "adbutler" or "native" source label and positional keys from ParamNames.keyName,
 * and some add the ads variant from HandshakeConfig.settings. The landing and network-error
 * methods start from an empty Bundle instead. No state is kept between calls, and two nested enums
 * name ad lifecycle steps and result statuses.
 */
package obfuscated

import android.os.Bundle
import com.facebook.network.connectionclass.ConnectionClassManager
import okhttp3.Response as ResponseData

import app.lanravo.revamp.ads.model.adButler.AdButlerItem
import app.lanravo.revamp.watch.model.AdItem
import app.lanravo.revamp.watch.model.WatchableModel

object AdAnalytics {
    /**
     * Only an AdButlerItem or an AdItem produces an event; any other model, including null,
     * returns before anything is logged. The content id comes from the concrete type: bannerId for
     * AdButlerItem, adId for AdItem.
     */
    fun logAdClick(actionCode: Int, model: WatchableModel?, eventTime: Long) {
        // Action codes 24 and 25 map to "0" and "1"; anything else is sent empty
        val actionValue = if (actionCode == 24) "0" else if (actionCode == 25) "1" else ""
        val adSource: String
        val contentId: String
        if (model is AdButlerItem) {
            contentId = model.bannerId
            adSource = "adbutler"
        } else if (model is AdItem) {
            contentId = model.adId
            adSource = "native"
        } else {
            return
        }
        val bundle: Bundle = CommonUtils.buildBundle(AdAnalyticsBundle(actionValue, adSource, contentId, "", eventTime))
        AnalyticsLogger3.launchEvent(AnalyticsEvent.ITEM_CLICK, bundle, ClickTrigger.manual)
    }

    /**
     * CTA type and release date are added only when ctaType is non-null. In that case releaseDate
     * is written even if it is null. seriesId is sent as its toString form.
     */
    fun logAdLanding(adItem: AdItem, ctaType: String?, releaseDate: String?) {
        val bundle: Bundle = Bundle()
        bundle.putString(AnalyticsKey.current_page_name.name, "L2_ads")
        bundle.putString(AnalyticsKey.ad_title.name, adItem.adTitle)
        bundle.putString(AnalyticsKey.ad_type.name, adItem.adType)
        bundle.putString(AnalyticsKey.ad_series_id.name, adItem.seriesId.toString())
        if (ctaType != null) {
            bundle.putString(AnalyticsKey.CTA_type.name, ctaType)
            bundle.putString(AnalyticsKey.release_date.name, releaseDate)
        }
        AnalyticsLogger3.launchEvent(AnalyticsEvent.PAGE_LANDING, bundle, ClickTrigger.auto)
    }

    fun logItemClick(itemName: String?, contentId: String?, isAdButler: Boolean, contentType: String?) {
        // The ads A/B variant from the handshake settings is sent as the testing variant.
        val creationConfig: String = HandshakeConfig.settings.adsFrequencyVariant
        // The content id goes into the seed bundle under the "contentId" label and is also written
        // again under ParamNames.keyName(1).
        val newBundle: Bundle = ButtonIds.checkedBundle(contentId, "contentId")
        newBundle.putString(AnalyticsKey.item_name.name, itemName)
        newBundle.putString(AnalyticsKey.current_page_name.name, "ad_view")
        newBundle.putString(ParamNames.keyName(1), contentId)
        newBundle.putString(ParamNames.keyName(5), if (isAdButler) "adbutler" else "native")
        newBundle.putString(AnalyticsKey.content_type.name, contentType)
        newBundle.putString(AnalyticsKey.testing_variant.name, creationConfig)
        AnalyticsLogger3.launchEvent(AnalyticsEvent.ITEM_CLICK, newBundle, ClickTrigger.manual)
    }

    /**
     * Same keys as logItemClick, plus adPosition as an Int. It leaves out content type and the
     * testing variant.
     */
    fun logIndexedItemClick(itemName: String, contentId: String, adPosition: Int, isAdButler: Boolean) {
        val newBundle: Bundle = ButtonIds.checkedBundle(contentId, "contentId")
        newBundle.putString(AnalyticsKey.item_name.name, itemName)
        newBundle.putString(AnalyticsKey.current_page_name.name, "ad_view")
        newBundle.putString(ParamNames.keyName(1), contentId)
        newBundle.putInt(ParamNames.keyName(2), adPosition)
        newBundle.putString(ParamNames.keyName(5), if (isAdButler) "adbutler" else "native")
        AnalyticsLogger3.launchEvent(AnalyticsEvent.ITEM_CLICK, newBundle, ClickTrigger.manual)
    }

    /**
     * All timing values are Int milliseconds except adLengthMs, which is stored with putLong. The
     * event is AD_CONTENT_VIEW rather than ITEM_CLICK.
     */
    fun logAdContentView(contentType: String?, contentId: String?, firstBufferTimeMs: Int, totalBufferTimeMs: Int, watchDurationMs: Int, totalTimeSpentMs: Int, playCount: Int, viewPage: String?, isAdButler: Boolean, adLengthMs: Long) {
        val creationConfig: String = HandshakeConfig.settings.adsFrequencyVariant
        val newBundle: Bundle = ButtonIds.checkedBundle(contentId, "contentId")
        newBundle.putString(AnalyticsKey.content_type.name, contentType)
        newBundle.putString(ParamNames.keyName(1), contentId)
        newBundle.putInt(AnalyticsKey.first_buffer_time_ms.name, firstBufferTimeMs)
        newBundle.putInt(AnalyticsKey.total_buffer_time_ms.name, totalBufferTimeMs)
        newBundle.putInt(AnalyticsKey.watch_duration_ms.name, watchDurationMs)
        newBundle.putInt(AnalyticsKey.total_time_spent_ms.name, totalTimeSpentMs)
        newBundle.putInt(ParamNames.keyName(3), playCount)
        newBundle.putString(AnalyticsKey.view_page.name, viewPage)
        newBundle.putString(ParamNames.keyName(5), if (isAdButler) "adbutler" else "native")
        newBundle.putLong(ParamNames.keyName(6), adLengthMs)
        newBundle.putString(AnalyticsKey.testing_variant.name, creationConfig)
        AnalyticsLogger3.launchEvent(AnalyticsEvent.AD_CONTENT_VIEW, newBundle, ClickTrigger.manual)
    }

    /**
     * The item name is fixed to "btn_slider_drag". The trail id key is present only when trailId
     * is non-null.
     */
    fun logSliderDrag(itemType: String, contentId: String, adPosition: Int, isAdButler: Boolean, trailId: String?) {
        val newBundle: Bundle = ButtonIds.checkedBundle(contentId, "contentId")
        newBundle.putString(AnalyticsKey.item_type.name, itemType)
        newBundle.putString(AnalyticsKey.item_name.name, "btn_slider_drag")
        newBundle.putString(AnalyticsKey.current_page_name.name, "ad_view")
        newBundle.putString(ParamNames.keyName(1), contentId)
        newBundle.putInt(ParamNames.keyName(2), adPosition)
        newBundle.putString(ParamNames.keyName(5), if (isAdButler) "adbutler" else "native")
        if (trailId != null) {
            newBundle.putString(AnalyticsKey.trail_id.name, trailId)
        }
        AnalyticsLogger3.launchEvent(AnalyticsEvent.ITEM_CLICK, newBundle, ClickTrigger.manual)
    }

    /**
     * Records a failed ad request as APP_ERROR, tagged with error_type ADS_NETWORK_ERROR. The URL
     * is written through putChunkedString rather than putString. Send and receive timestamps are
     * OkHttp's from the response. Network quality is read from ConnectionClassManager when this
     * method runs, not when the request was made.
     */
    fun logNetworkError(response: ResponseData) {
        val bundle: Bundle = Bundle()
        val url: String = response.request.url.toString()
        bundle.putString(AnalyticsKey.error_type.name, AnalyticsEvent.ADS_NETWORK_ERROR.name)
        val instance = AnalyticsLogger3
        instance.putChunkedString(bundle, AnalyticsKey.api_url.name, url)
        bundle.putLong(AnalyticsKey.up_time_stamp_in_millis.name, response.sentRequestAtMillis)
        bundle.putLong(AnalyticsKey.end_time_stamp_in_millis.name, response.receivedResponseAtMillis)
        bundle.putInt(AnalyticsKey.response_code.name, response.code)
        bundle.putString(AnalyticsKey.network_quality.name, ConnectionClassManager.getInstance().currentBandwidthQuality.name)
        instance.launchEvent(AnalyticsEvent.APP_ERROR, bundle, ClickTrigger.auto)
    }

    enum class AdEvent {
        AD_REQUEST,
        AD_RECEIVE,
        AD_INSERT
    }

    /**
     * Each status carries a numeric code that getStatusCode returns: 1 for success, 0 for missed,
     * 500 for error.
     */
    enum class ResultStatus(private val statusCode: Int) {
        STATUS_SUCCESS(1),
        STATUS_MISSED(0),
        STATUS_ERROR(500);

        fun getStatusCode(): Int {
            return statusCode
        }
    }
}
