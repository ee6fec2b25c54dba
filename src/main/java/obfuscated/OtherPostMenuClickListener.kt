package obfuscated

import android.content.Context
import android.content.DialogInterface
import androidx.fragment.app.FragmentActivity
import app.lanravo.revamp.watch.model.TrailModel
import kotlin.jvm.internal.Ref

/**
 * The scheduled trail page's options on another user's trail: its one item (0) is "report", which
 * opens the report form; playback then stays paused (the dismiss listener is told not to resume).
 */
class OtherPostMenuClickListener(
    private val resumeFlag: Ref.BooleanRef,
    private val viewModel: TrailNudgeViewModel,
    private val context: Context,
    private val activity: FragmentActivity,
    private val trail: TrailModel
) : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface?, which: Int) {
        if (which == 0) {
            resumeFlag.element = false
            viewModel.playerHelper.onPause()
            ReportDialogViewModelCallback.showReportForm(activity, trail)
        }
    }
}
