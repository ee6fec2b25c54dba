/*
 * Handles a tap on an ad item. It may open the call-to-action link from metadata, then logs a tap
 * event and calls followRedirect on the cache for the ad item, whatever happened with the link.
 * Callers must set metadata and bannerId before onClick, since reading an unset lateinit property
 * throws. adsVM is optional.
 */
package obfuscated

import android.content.Intent
import android.os.Bundle
import android.view.View
import app.lanravo.revamp.activity.browser.BrowserActivity
import app.lanravo.revamp.ads.model.adButler.AdButlerItem
import app.lanravo.revamp.ads.model.adButler.Metadata

class AdButlerClickHandler(val adItem: AdButlerItem, val adButlerHelper: AdButlerCache) {

    /**
     * Supplies ctaLink and ctaType; a link opens only when both are non-null.
     */
    lateinit var metadata: Metadata
    lateinit var bannerId: String
    lateinit var adsVM: AdPlaybackController

    fun onClick(view: View, isBanner: Boolean) {
        val internalUrl = metadata.ctaLink
        // Lowercased so the checks below ignore case, e.g. INTERNAL_WEB still picks the in-app
        // browser.
        val ctaType = metadata.ctaType?.lowercase()

        // Runs before and apart from link handling, so the flag is set even when no link opens.
        if (::adsVM.isInitialized) adsVM.suppressPause = true

        internalUrl?.let { link ->
            ctaType?.let {
                try {
                    // For internal_web, the link after replaceUserId goes to BrowserActivity under
                    // DEEP_LINKING_TARGET, started through startActivityIfOnline.
                    if (ctaType == "internal_web") {
                        val bundle = Bundle()
                        bundle.putString("DEEP_LINKING_TARGET", app.lanravo.util.Utils.replaceUserId(link))
                        Navigator.startActivityIfOnline(view.context, BrowserActivity::class.java, bundle)
                    } else if(ctaType == "internal_deeplink") {
                        val intent = Intent(Intent.ACTION_VIEW)
                        intent.data = app.lanravo.util.Utils.buildUserUri(link)
                        // Limited to the app.selravo package. If nothing there handles the link,
                        // startActivity throws and the catch drops it.
                        intent.setPackage("app.selravo")
                        view.context.startActivity(intent)
                    } else {
                        // Any other non-null type, including unknown ones, offers the built URI to
                        // any app that handles ACTION_VIEW.
                        val intent = Intent(Intent.ACTION_VIEW)
                        intent.data = app.lanravo.util.Utils.buildUserUri(link)
                        view.context.startActivity(intent)
                    }
                } catch (e: Exception) {
                    // Opening the link is best effort; failures are ignored
                }
            }
        }


        // The event name depends on isBanner. Both branches log the same bannerId and infeed_ad
        // values.
        if(isBanner) {
            AdAnalytics.logItemClick("l2_banner_tap", bannerId, true, "infeed_ad")
        } else {
            AdAnalytics.logItemClick("btn_screen_tap", bannerId, true, "infeed_ad")
        }

        adButlerHelper.followRedirect(adItem)
    }

}
