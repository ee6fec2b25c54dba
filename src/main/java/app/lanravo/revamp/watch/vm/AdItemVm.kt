/*
 * Handles taps on an ad item. Each CTA tap first fires the CTA's trackers and a click analytics
 * event, then opens the CTA URL in one of three ways chosen by its click action: the in-app
 * browser, a view intent limited to one package, or an open view intent. handleFullscreenClick
 * sends a tap down the same path only for FULLSCREEN CTAs. Any exception while launching is caught
 * and logged, so a failed launch does not crash the tap handler.
 */
package app.lanravo.revamp.watch.vm

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import app.lanravo.revamp.activity.browser.BrowserActivity
import app.lanravo.revamp.ads.AdsHelper
import app.lanravo.revamp.model.beans.AdItem
import app.lanravo.revamp.utils.Utils
import app.lanravo.revamp.utils.activity.ActivityUtils
import app.lanravo.revamp.watch.model.ClickAction
import app.lanravo.revamp.watch.model.ClickType
import app.lanravo.util.NonNullObservableField
import app.selravo.analytics.Analytics2
import app.selravo.analytics.AnalyticsParams

class AdItemVm(adItem: AdItem) {

    /**
     * Read with get() on every tap, so a replaced ad takes effect on the next click.
     */
    val adItem = NonNullObservableField(adItem)

    companion object

    fun handleCtaClick(view: View) {
        with(adItem.get()) {
            val cta = cta
            // Trackers and analytics go out before navigation, so a click is counted even when the
            // launch below throws.
            AdsHelper.getInstance().sendTrackers(cta.tracker)
            Utils.sendFilterAnalytics(
                "ads", "", adId, "click",
                "", "", "", "", ""
            )

            try {
                when (cta.clickAction) {
                    ClickAction.INTERNAL_WEB -> {
                        val data = Bundle()
                        // The user id is substituted into the URL before it is handed to the
                        // browser screen.
                        data.putString("DEEP_LINKING_TARGET", app.lanravo.util.Utils.replaceUserId(cta.url))
                        ActivityUtils.startActivityIfOnline(
                            view.context,
                            BrowserActivity::class.java,
                            data
                        )
                    }
                    ClickAction.INTERNAL_DEEPLINK -> {
                        val deeplinkIntent = Intent(Intent.ACTION_VIEW)
                        deeplinkIntent.data = app.lanravo.util.Utils.buildUserUri(cta.url)
                        // Only activities in that package can resolve this intent; if none
                        // matches, startActivity throws and the catch below logs it.
                        deeplinkIntent.setPackage("app.selravo")
                        view.context.startActivity(deeplinkIntent)
                    }
                    else -> {
                        // No package is set, so the system picks any app that handles the URI.
                        val deeplinkIntent = Intent(Intent.ACTION_VIEW)
                        deeplinkIntent.data = app.lanravo.util.Utils.buildUserUri(cta.url)
                        view.context.startActivity(deeplinkIntent)
                    }
                }
            } catch (e: Exception) {
                // Failure parameters are assembled here but not dispatched
                hashMapOf(
                    AnalyticsParams.event_type.name to Analytics2.EventName.ad_click_failed.eventType!!,
                    AnalyticsParams.ad_id.name to adId,
                    AnalyticsParams.message.name to e.message.toString()
                )
                Log.e("AdItem", "Error opening deeplink", e)
            }
        }
    }

    fun handleFullscreenClick(view: View) {
        with(adItem.get()) {
            // Other CTA types ignore the fullscreen tap and react only through their own CTA
            // button.
            if (cta.type == ClickType.FULLSCREEN) {
                handleCtaClick(view)
            }
        }
    }
}
