/*
 * Handles the share-now action of a download snackbar: it logs a toast_page click tagged with a
 * trail id that CommonHelper builds from the download model, then opens TrailShareActivity with
 * that model as a Parcelable extra in a new task.
 */
package app.lanravo.revamp.activity

import android.content.Intent
import android.os.Bundle
import android.view.View

import app.lanravo.revamp.activity.share.TrailShareActivity
import app.lanravo.revamp.model.DownloadModel
import app.lanravo.revamp.utils.Utils
import app.lanravo.util2.CommonHelper

import com.google.android.material.snackbar.Snackbar

class HomeGenericActivity10(
    private val activity: HomeGenericActivity,
    private val model: DownloadModel,
    private val snackbar: Snackbar
) : View.OnClickListener {
    override fun onClick(v: View) {
        val sink = "toast_page"
        val workflow = ""
        val target = "share_now"
        val eventType = "click"
        val trailId =
            CommonHelper.appendTrailId(model, CommonHelper.logEventAndNewBuilder("TRAIL_SHARE", "NOTI_DOWNLOAD_CLICK_TOAST"), "")
        Utils.sendAnalyticsEvent(sink, workflow, target, eventType, trailId, "", "", "", "")

        val bundle = Bundle()
        bundle.putParcelable("extra_selection_model", model)
        val intent = Intent(activity, TrailShareActivity::class.java)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        intent.putExtras(bundle)
        activity.startActivity(intent)
        // Dismissed only after the launch call, so the snackbar stays up if startActivity throws.
        snackbar.dismiss()
    }
}
