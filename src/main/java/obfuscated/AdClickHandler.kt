/*
 * Handles a tap on an in-feed ad: it fetches the ad's tracker URLs, opens the call-to-action
 * target chosen by its click action, and then logs the click. The ad sits in an observable field,
 * so the tap reads whatever item is current at that moment. adsVM is lateinit and must be assigned
 * before anything reads it.
 */
package obfuscated

import android.content.Intent
import android.os.Bundle
import android.view.View
import app.lanravo.revamp.activity.browser.BrowserActivity
import app.lanravo.revamp.watch.model.AdItem
import app.selravo.handshake.app.model.ClickAction

class AdClickHandler(
    adItem: AdItem,
    val adsHelper: AdInventory,
) {
    lateinit var adsVM: AdPlaybackController
    val adItem: NonNullObservableField<AdItem> = NonNullObservableField(adItem)
    /**
     * Tracker URLs are fetched before navigation, and logging comes after the try block. Both
     * therefore run even when starting an activity throws and the exception is caught. l2Image
     * picks the event name: true gives "l2_banner_tap", false gives "btn_screen_tap".
     */
    fun onAdClicked(view: View, l2Image: Boolean) {
        val feedItem = adItem.get()
        val ctaFeedItem = feedItem.cta
        adsHelper.fetchUrls(ctaFeedItem.tracker)
        try {
            // INTERNAL_WEB opens the URL, with the user id put in by replaceUserId, inside
            // BrowserActivity under the DEEP_LINKING_TARGET extra, through Navigator's online
            // check.
            if (ctaFeedItem.clickAction === ClickAction.INTERNAL_WEB) {
                val bundle = Bundle()
                bundle.putString(
                    "DEEP_LINKING_TARGET",
                    app.lanravo.util.Utils.replaceUserId(ctaFeedItem.url),
                )
                Navigator.startActivityIfOnline(view.context, BrowserActivity::class.java, bundle)
            } else if (ctaFeedItem.clickAction === ClickAction.INTERNAL_DEEPLINK) {
                val navigateIntent = Intent(Intent.ACTION_VIEW)
                navigateIntent.data = app.lanravo.util.Utils.buildUserUri(ctaFeedItem.url)
                // Restricts resolution to activities in the app.selravo package.
                navigateIntent.setPackage("app.selravo")
                view.context.startActivity(navigateIntent)
            } else {
                // Any other click action sends an ACTION_VIEW intent with no package set, so
                // whichever installed app handles the URI may open it.
                val navigateIntent = Intent(Intent.ACTION_VIEW)
                navigateIntent.data = app.lanravo.util.Utils.buildUserUri(ctaFeedItem.url)
                view.context.startActivity(navigateIntent)
            }
        } catch (e: Exception) {
        }
        AdAnalytics.logItemClick(
            if (l2Image) "l2_banner_tap" else "btn_screen_tap",
            feedItem.adId,
            false,
            "infeed_ad",
        )
    }
}
