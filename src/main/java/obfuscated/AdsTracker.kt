/*
 * Sends ad click requests and records ad delivery analytics for AdButler zones. sendAdClick
 * switches to the IO dispatcher, calls the click service with the lazily built user agent and logs
 * the raw response when it is unsuccessful. reportAdDelivery derives the page, content type and
 * set id from the zone and launches an automatic AD_DELIVERY event.
 */
package obfuscated

import app.lanravo.util.analytics.EventTriggerType

import android.os.Build
import app.lanravo.revamp.activity.HomeGenericActivity
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class AdsTracker @Inject constructor(val clickTracker: AdButlerService, private val deliveryReporter: UrlFetchApi) {
    /**
     * Built once on first access, so later changes to HomeGenericActivity.userAgent are not picked
     * up. A null value there triggers the fallback below.
     */
    val userAgent by lazy {
        HomeGenericActivity.userAgent ?: run {
            // Falls back to a Dalvik-style user agent built from the device's build info
            val builder = StringBuilder()
            // If reading the property throws, the version part of the string is left empty.
            val vmVersion = try {
                System.getProperty("java.vm.version")
            } catch (e: Exception) {
                e.localizedMessage
                ""
            }
            builder.append("Dalvik/").append(vmVersion).append(" (Linux; U; Android")
            builder.append(Build.VERSION.RELEASE ?: "1.0")
            builder.append("; ").append(Build.MODEL)
            builder.append(" Build/").append(Build.ID).append(")")
            builder.toString()
        }
    }


    suspend fun sendAdClick(redirectUrl: String) {
        withContext(Dispatchers.IO) {
            try {
                val result = clickTracker.getAdFromUrl(redirectUrl, userAgent.toString())
                if (result.isSuccessful.not()) {
                    AdAnalytics.logNetworkError(result.raw())
                }
            } catch (e: Exception) {
            }
        }
    }

    fun reportAdDelivery(zone: AdZone, adsRequestAction: AdAnalytics.AdEvent, requestStatus: AdAnalytics.ResultStatus, contentIdList: ArrayList<String> = arrayListOf(), index: Int = -1) {
        val viewPage = zone.adButlerZoneToViewPage()
        val contentType = zone.adButlerZoneToContentType()
        val setId = zone.getSetIdFromHandshakeForZone()
        val vendor = "ad_butler"
        // A zone without a set id is reported as "MISSING".
        val analyticsBundle = CommonUtils.buildBundle(
            EventParamsBuilder(
                adsRequestAction, viewPage, contentType,
                vendor, requestStatus, setId ?: "MISSING",
                contentIdList, index
            )
        )
        AnalyticsLogger3.launchEvent(AnalyticsEvent.AD_DELIVERY, analyticsBundle, ClickTrigger.auto)
    }
}
