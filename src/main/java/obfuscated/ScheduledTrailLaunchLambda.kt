/*
 * A block that opens the report dialog for the trail item, using the fragment's context and
 * activity. requireContext and requireActivity throw if the fragment is not attached, so it must
 * run while the fragment is attached.
 */
package obfuscated

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

class ScheduledTrailLaunchLambda(
    private val viewModel: ReportDialogViewModel,
    private val fragment: Fragment,
    private val scheduledTrailItemVM: ReportDialogViewModel
) : LambdaBase(0), BlockingBlock<Unit> {

    override fun invoke() {
        val context: Context = fragment.requireContext()
        val activity: FragmentActivity = fragment.requireActivity()
        viewModel.showReportDialog(
            context,
            activity,
            scheduledTrailItemVM.trailItem.get()
        )
    }
}
