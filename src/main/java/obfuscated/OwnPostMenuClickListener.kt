package obfuscated

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import app.lanravo.revamp.activity.HomeGenericActivity
import app.lanravo.revamp.utils.AppManager
import app.lanravo.revamp.watch.model.TrailModel
import kotlin.jvm.internal.Ref

/**
 * The scheduled trail page's options on the user's own trail, in the list's order: 0 edit (the
 * home shell's edit broadcast, as the feed's trail menu does), 1 delete (the remove-trail
 * confirmation), 2 share (the app's trail share), 3 upload a thumbnail (the thumbnail editor).
 * Share and thumbnail leave the page, so playback is not resumed when the list closes.
 */
class OwnPostMenuClickListener(
    private val trail: TrailModel,
    private val resumeFlag: Ref.BooleanRef,
    private val viewModel: TrailNudgeViewModel,
    private val activity: FragmentActivity,
    private val context: Context
) : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface?, which: Int) {
        val details = trail.trailDetails ?: return
        val trailId = details.id ?: return
        when (which) {
            0 -> {
                val bundle = Bundle()
                bundle.putString("trailId", trailId)
                bundle.putString("trailName", details.title)
                if (activity is HomeGenericActivity) {
                    AppUtils2.broadcastUploadDestroy(bundle, 1)
                }
            }
            1 -> showRemoveTrailDialog(activity, trailId)
            2 -> {
                resumeFlag.element = false
                AppManager(activity).onShareClicked(trailId, "", activity, "TrailView")
            }
            3 -> {
                resumeFlag.element = false
                // The trail model carries no video size (the editor reads it on its own path).
                Navigator.openThumbnailEditor(context, trailId, null, null, TrimPathTypeHelper.trackingName(114))
                trackApplyThumbnailClick()
            }
        }
    }
}
