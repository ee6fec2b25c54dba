/*
 * Glide load listener for the lower banner ad image. When the drawable is ready, it stores the
 * load duration on the shared TrailNudgeViewModel. It then logs an ad delivery event followed by
 * an ad content view event. The view event reads back the duration written first, so that
 * assignment must stay ahead of it. Both callbacks return false, which leaves Glide's normal
 * handling of the target in place, and a failed load logs nothing.
 */
package obfuscated

import android.graphics.drawable.Drawable
import android.os.Bundle
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

internal class AdBannerLoadListener(
    private val adView: TrailNudgeViewModel,
    private val loadStartTime: Long
) : RequestListener<Drawable> {
    override fun onResourceReady(
        resource: Drawable?,
        model: Any?,
        target: Target<Drawable>?,
        dataSource: DataSource?,
        isFirstResource: Boolean
    ): Boolean {
        val drawable = resource as Drawable?
        adView.lastTimestamp = System.currentTimeMillis() - loadStartTime

        // Ad delivery event
        val itemName = AdAnalytics.AdEvent.AD_INSERT
        val zone = AdZone.LOWER_BANNER_OVERLAY_ADS
        val viewPage = zone.adButlerZoneToViewPage()
        val contentType = zone.adButlerZoneToContentType()
        val adSource = if (HandshakeConfig.settings.isAdButlerAdsEnabled2) "adbutler" else "native"
        // The status depends only on whether the view model holds an item, not on whether a
        // drawable actually arrived.
        val requestStatus = if (adView.adButlerItem != null) {
            AdAnalytics.ResultStatus.STATUS_SUCCESS
        } else {
            AdAnalytics.ResultStatus.STATUS_MISSED
        }
        // The set id comes from the lower banner zone's handshake and is sent empty when absent.
        val setId = zone.getSetIdFromHandshakeForZone() ?: ""
        val item = adView.adButlerItem
        // With no item, an empty list is sent rather than a null id.
        val bannerIds = if (item != null) arrayListOf(item.bannerId) else ArrayList<String>()
        // EventParamsBuilder is used as a function that fills a Bundle; the arguments are passed
        // through as they stand.
        val fillDeliveryBundle: (Bundle) -> Unit =
            EventParamsBuilder(itemName, viewPage, contentType, adSource, requestStatus, setId, bannerIds, -1)
        val deliveryBundle = Bundle()
        fillDeliveryBundle(deliveryBundle)
        AnalyticsLogger3.launchEvent(AnalyticsEvent.AD_DELIVERY, deliveryBundle, ClickTrigger.auto)

        // Ad content view event
        val viewBundle = Bundle()
        viewBundle.putString(AnalyticsKey.content_type.name, "lower_banner")
        // The condition is inverted compared with the one used for adSource, but both yield the
        // same source string.
        viewBundle.putString(ParamNames.keyName(5), if (!HandshakeConfig.settings.isAdButlerAdsEnabled2) "native" else "adbutler")
        viewBundle.putString(ParamNames.keyName(1), adView.adButlerItem?.bannerId)
        viewBundle.putString(AnalyticsKey.testing_variant.name, if (HandshakeConfig.settings.isOverlayAdsExperimentActive) "B" else "A")
        viewBundle.putString(AnalyticsKey.view_page.name, if (adView.isTrending) "trending" else "discover")
        // lastTimestamp is nullable, so the key is written only when a value is present; it was
        // set a few lines above.
        adView.lastTimestamp?.let { viewBundle.putLong(ParamNames.keyName(6), it) }
        // This is the time since the view model's startTime, not since the image load began.
        viewBundle.putLong(AnalyticsKey.total_time_spent_ms.name, System.currentTimeMillis() - adView.startTime)
        AnalyticsLogger3.launchEvent(AnalyticsEvent.AD_CONTENT_VIEW, viewBundle, ClickTrigger.manual)
        return false
    }

    override fun onLoadFailed(
        e: GlideException?,
        model: Any?,
        target: Target<Drawable>?,
        isFirstResource: Boolean
    ): Boolean {
        return false
    }

}
