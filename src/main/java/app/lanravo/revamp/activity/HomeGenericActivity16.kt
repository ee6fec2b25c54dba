/*
 * Close action of the campaign banner dialog: logs a banner_card close click tagged with the
 * banner's campaignTrailId, then dismisses the activity's campaignDialog without opening anything.
 */
package app.lanravo.revamp.activity

import android.view.View

import app.lanravo.revamp.model.beans.Banner
import app.lanravo.revamp.utils.Utils

class HomeGenericActivity16(
    private val activity: HomeGenericActivity,
    private val banner: Banner
) : View.OnClickListener {
    override fun onClick(v: View) {
        val sink = "banner_card"
        val workflow = ""
        val target = "close"
        val eventType = "click"
        val trailId = banner.campaignTrailId
        Utils.sendAnalyticsEvent(sink, workflow, target, eventType, trailId, "", "", "", "")
        activity.campaignDialog.dismiss()
    }
}
