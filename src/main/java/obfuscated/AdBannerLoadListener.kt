package obfuscated

import android.graphics.drawable.Drawable
import android.os.Bundle
import obfuscated.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import obfuscated.Target

internal class AdBannerLoadListener(
    private val adView: TrailNudgeViewModel,
    private val loadStartTime: Long
) : RequestListener<Any> {
    override fun onResourceReady(
        resource: Any?,
        model: Any?,
        target: Target<Any>?,
        dataSource: DataSource?,
        isFirstResource: Boolean
    ): Boolean {
        // Load duration is stored on the view model first, because the view event below reads it
        // back.
        val drawable = resource as Drawable?
        adView.lastTimestamp = System.currentTimeMillis() - loadStartTime

        // Ad delivery event
        val itemName = AdAnalytics.ItemName.AD_INSERT
        val zone = AdZone.LOWER_BANNER_OVERLAY_ADS
        val viewPage = zone.adButlerZoneToViewPage()
        val contentType = zone.adButlerZoneToContentType()
        val adSource = if (AdConfig.useAdButler()) "adbutler" else "native"
        // Status depends only on whether the view model holds an item, not on the loaded resource.
        val requestStatus = if (adView.adButlerItem != null) {
            AdAnalytics.RequestStatus.STATUS_SUCCESS
        } else {
            AdAnalytics.RequestStatus.STATUS_MISSED
        }
        // The set id comes from the EXIT_ADS zone's handshake and is sent empty when absent.
        val setId = AdZone.EXIT_ADS.getSetIdFromHandshakeForZone() ?: ""
        val item = adView.adButlerItem
        // With no item, delivery is logged with an empty banner list and a missed status.
        val bannerIds = if (item != null) arrayListOf(item.bannerId) else ArrayList<String>()
        val fillDeliveryBundle: (Bundle) -> Unit =
            AdDeliveryBundleWriter(itemName, viewPage, contentType, adSource, requestStatus, setId, bannerIds, -1)
        val deliveryBundle = Bundle()
        fillDeliveryBundle(deliveryBundle)
        AnalyticsLogger.logEvent(AnalyticsEvent.AD_DELIVERY, deliveryBundle, TrackingMode.auto)

        // Ad content view event
        val viewBundle = Bundle()
        viewBundle.putString(EventParam.content_type.name, "lower_banner")
        viewBundle.putString(AdParamKeys.keyName(5), if (!AdConfig.useAdButler()) "native" else "adbutler")
        // bannerId may be null here; the key is then stored with a null value.
        viewBundle.putString(AdParamKeys.keyName(1), adView.adButlerItem?.bannerId)
        viewBundle.putString(EventParam.testing_variant.name, if (AdConfig.isVariantB()) "B" else "A")
        viewBundle.putString(EventParam.view_page.name, if (adView.isTrending) "trending" else "discover")
        adView.lastTimestamp?.let { viewBundle.putLong(AdParamKeys.keyName(6), it) }
        // Time spent runs from the view model's start time, not from the load start.
        viewBundle.putLong(EventParam.total_time_spent_ms.name, System.currentTimeMillis() - adView.startTime)
        AnalyticsLogger.logEvent(AnalyticsEvent.AD_CONTENT_VIEW, viewBundle, TrackingMode.manual)
        // Returning false lets Glide still deliver the resource to the target.
        return false
    }

    override fun onLoadFailed(
        e: GlideException?,
        model: Any?,
        target: Target<Any>?,
        isFirstResource: Boolean
    ): Boolean {
        // Failures log nothing; false lets Glide's normal failure handling run.
        return false
    }

}
