/*
 * Shows the alarm screen for a health task, with the default alarm text taken from AlarmScheduler
 * and a HealthTasksViewModel bound into the layout. The OK button completes the task whose id is
 * read from the "eventId" argument. The support text opens HealthRecoveryFragment, and a
 * background tap closes the screen only when the view model reports that the task cannot be
 * completed. Each click is logged with the displayed hour and meridian, and the host is told to
 * retry whenever the view is destroyed.
 */
package app.lanravo.scene.healthMilestone.viewAlarm

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import app.lanravo.databinding.FragmentHealthAlarmView2Binding
import app.lanravo.scene.healthMilestone.milestone.HealthTasksViewModel
import dagger.hilt.android.AndroidEntryPoint
import obfuscated.AlarmScheduler
import obfuscated.AnalyticsEvent
import obfuscated.AnalyticsKey
import obfuscated.AnalyticsLogger3 as AnalyticsLogger
import obfuscated.ClickTrigger
import obfuscated.ViewCallbacks
import obfuscated.toggleSelected

@AndroidEntryPoint
class HealthAlarmViewFragment : Hilt_HealthAlarmViewFragment() {

    companion object

    private var binding: FragmentHealthAlarmView2Binding? = null

    private val viewModel by viewModels<HealthTasksViewModel>()


    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is ViewCallbacks) {
            listener = context
        }
    }

    private var listener: ViewCallbacks? = null
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentHealthAlarmView2Binding.inflate(inflater, container, false)
        // The layout's data-binding expressions read from this view model, so it has to be set
        // before the root is returned.
        binding?.viewModel = viewModel
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The host receives onRetry on every view teardown, and this happens before the binding is
        // released.
        listener?.onRetry()
        binding = null
    }

    override fun onDetach() {
        super.onDetach()
        listener = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val additionalParams = bundleOf(
            AnalyticsKey.current_page_name.name to "alarm_page",
        )
        AnalyticsLogger.instance.launchEvent(AnalyticsEvent.PAGE_LANDING, additionalParams, ClickTrigger.auto)
        // The host is asked to show its empty state as soon as this view exists.
        listener?.showEmptyState()
        binding!!.scheduledTime.text = AlarmScheduler.defaultAlarmText(requireContext())
        binding!!.okBtn.setOnClickListener {
            trackItemClick("popup_button")
            it.toggleSelected(true) {
                // The eventId comes straight from the arguments and may be null if it was never
                // supplied; completion runs inside the block handed to toggleSelected.
                viewModel.completeTask(arguments?.getString("eventId"))
            }
        }
        binding!!.hcrSupportTxt.setOnClickListener {
            trackItemClick("supporthcr")
            HealthRecoveryFragment.show(
                requireActivity().supportFragmentManager,
                "HealthRecoveryFragment"
            )
            it.toggleSelected(true)
        }
        binding!!.background.setOnClickListener {
            trackItemClick("background")
            it.toggleSelected(true)
            // A background tap leaves the screen open while the task can still be completed, so
            // the user stays on the OK button's path.
            if (!viewModel.canCompleteTask(arguments?.getString("eventId"))) {
                listener?.onBackPressed()
            }
        }
    }

    /**
     * Reads the binding with !!, so this must only be called while the view exists. The alarm_time
     * value joins the hour and meridian text with no separator; for example, "7:00" and "AM" give
     * "7:00AM".
     */
    fun trackItemClick(itemName: String) {
        val additionalParams = bundleOf(
            AnalyticsKey.current_page_name.name to "alarm_page",
            AnalyticsKey.alarm_time.name to "${binding!!.hour.text}${binding!!.meridianTxt.text}",
            AnalyticsKey.item_name.name to itemName
        )
        AnalyticsLogger.instance.launchEvent(
            AnalyticsEvent.ITEM_CLICK,
            additionalParams,
            ClickTrigger.manual
        )
    }
}
