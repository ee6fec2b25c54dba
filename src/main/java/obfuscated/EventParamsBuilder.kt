package obfuscated

import android.os.Bundle

/**
 * Fills an ad-delivery event's bundle (AD_DELIVERY, sent by the exit ad and AdsTracker): the ad
 * step, the page and content type, the ad source, the request status code, the set id, the
 * delivered content ids (comma-joined) and the ad's index (-1 when it has none).
 */
class EventParamsBuilder(
    private val adEvent: AdAnalytics.AdEvent,
    private val viewPage: String,
    private val contentType: String,
    private val adSource: String,
    private val requestStatus: AdAnalytics.ResultStatus,
    private val setId: String,
    private val contentIds: ArrayList<String>,
    private val index: Int
) : (Bundle) -> kotlin.Unit {

    override fun invoke(bundle: Bundle) {
        bundle.putString(AnalyticsKey.action_type.name, adEvent.name)
        bundle.putString(AnalyticsKey.view_page.name, viewPage)
        bundle.putString(AnalyticsKey.content_type.name, contentType)
        bundle.putString(ParamNames.keyName(5), adSource)
        bundle.putInt(ParamNames.keyName(7), requestStatus.getStatusCode())
        bundle.putString(ParamNames.keyName(8), setId)
        bundle.putString(ParamNames.keyName(1), contentIds.joinToString(","))
        bundle.putInt(ParamNames.keyName(9), index)
    }
}
