/*
 * Open action of the campaign banner dialog: after logging the click and dismissing the dialog, it
 * routes by the banner's target type to a web page, the app settings, the messenger or a campaign
 * screen.
 */
package app.lanravo.revamp.activity

import android.content.Context
import android.view.View

import app.lanravo.revamp.model.beans.Banner
import app.lanravo.revamp.utils.Utils
import app.lanravo.revamp.utils.activity.ActivityUtils

class HomeGenericActivity17(
    private val activity: HomeGenericActivity,
    private val banner: Banner,
    private val context: Context
) : View.OnClickListener {
    override fun onClick(v: View) {
        val sink = "banner_card"
        val workflow = ""
        val target = "open"
        val eventType = "click"
        val trailId = banner.campaignTrailId
        Utils.sendAnalyticsEvent(sink, workflow, target, eventType, trailId, "", "", "", "")
        activity.campaignDialog.dismiss()
        // Targets match ignoring case, so html and HTML both open the in-app browser, with
        // campaignTrailId used as the URL; any unmatched value goes to openCampaign with the
        // trail, target and id.
        if (banner.bannerTarget.equals("html", ignoreCase = true)) {
            Utils.openUrlInAppBrowser(context, banner.campaignTrailId)
        } else if (banner.bannerTarget.equals("DEVICESETTING", ignoreCase = true)) {
            ActivityUtils.openAppSettings(context)
        } else if (banner.bannerTarget.equals("MESSENGER", ignoreCase = true)) {
            activity.openMessenger()
        } else {
            activity.openCampaign(banner.campaignTrail, banner.bannerTarget, banner.campaignTrailId)
        }
    }
}
