/*
 * Shows a health-reminder screen that loads alarm details when its view is created, plays its
 * animations and closes itself through the host's ViewCallbacks. onViewCreated starts the alarm
 * fetch on a fragment-scoped HealthTasksViewModel and then observes its healthTasks, alarmDetails
 * and errorMessage LiveData. A tasks result, a zero streakState or any error each log a "close"
 * item click and ask the host for CLOSE_HEALTH_MILESTONE, and the last two also cancel the alarm
 * through AlarmScheduler. The binding exists only between onCreateView and onDestroyView, and the
 * callbacks only between onAttach and onDetach, so each use depends on those windows.
 */
package app.lanravo.scene.healthMilestone.milestone

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager

import app.lanravo.R

import com.bumptech.glide.Glide

import dagger.hilt.android.AndroidEntryPoint

import kotlinx.coroutines.launch

import obfuscated.AlarmScheduler
import obfuscated.AnalyticsLogger3 as Analytics
import obfuscated.AnalyticsEvent
import obfuscated.AnalyticsKey
import obfuscated.ClickTrigger
import obfuscated.HealthTasksBinding
import obfuscated.ViewCallbacks

@AndroidEntryPoint
class HealthMilestoneAndStreakFragment : Hilt_HealthMilestoneAndStreakFragment() {

    /**
     * Stays null when the host context does not implement ViewCallbacks, and then every close
     * request here does nothing.
     */
    private var viewCallbacks: ViewCallbacks? = null
    private var binding: HealthTasksBinding? = null
    /**
     * viewModels() scopes this to the fragment, so it outlives view recreation and LiveData hands
     * its latest value to the new observers.
     */
    private val viewModel: HealthTasksViewModel by viewModels()
    private var hasRequestedData = false
    /**
     * Set once healthTasks delivers a value.
     */
    private var isDataLoaded = false

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is ViewCallbacks) {
            viewCallbacks = context
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = HealthTasksBinding.inflate(
            inflater,
            container,
            false,
        )
        binding?.setViewModel(viewModel)
        // The !! holds because binding was assigned just above. After onDestroyView it is null
        // again, so the later !! uses are valid only while the view exists.
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onDetach() {
        super.onDetach()
        viewCallbacks = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        Glide.with(requireContext())
            .asGif()
            .load(R.raw.watch_loader)
            .into(binding!!.arrowIcon)

        binding!!.statusText.text = AlarmScheduler.getAlarmText(requireContext())
        // Runs on every view creation, so a recreated view fetches again. The result reaches the
        // alarmDetails or errorMessage observer below.
        viewModel.fetchAlarmDetails()

        // Set up RecyclerView
        binding!!.tasksList.layoutManager = LinearLayoutManager(requireContext())
        // Captured in a local so the coroutine below keeps a non-null reference to this view's
        // binding.
        val healthTasksBinding = binding!!
        healthTasksBinding.progressBar.lottieAnimation.setAnimation(R.raw.deep_breath)
        healthTasksBinding.progressBar.setRoundedCorners(true)
        healthTasksBinding.lottieAnimation.playAnimation()
        healthTasksBinding.progressBar.lottieAnimation.playAnimation()

        // Animate the progress bar within the view's lifecycle
        viewLifecycleOwner.lifecycleScope.launch {
            // Resets to 0 with a maximum of 100 before animating to 100 with 700, so the bar fills
            // from empty each time the view is created.
            healthTasksBinding.progressBar.progress = 0
            healthTasksBinding.progressBar.maxProgress = 100
            healthTasksBinding.progressBar.startAnimation(100, 700)
        }

        binding!!.let { binding ->
            binding.labelText.setOnClickListener {
                // Only raises the loading flag, which the healthTasks observer clears again.
                viewModel.loading.set(true)
            }
            binding.daysText.setOnClickListener {
                if (viewCallbacks != null) {
                    viewCallbacks?.onViewClicked(ViewAction.CLOSE_HEALTH_MILESTONE)
                }
            }
            binding.backButton.setOnClickListener {
                if (viewCallbacks != null) {
                    viewCallbacks?.onViewClicked(ViewAction.CLOSE_HEALTH_MILESTONE)
                }
            }
        }

        // Observe API response
        viewModel.healthTasks.observe(viewLifecycleOwner) {
            // Any healthTasks value closes the screen, null included, because the value itself is
            // never read.
            isDataLoaded = true
            viewModel.loading.set(false)

            trackItemClick("close")
            if (viewCallbacks != null) {
                viewCallbacks?.onViewClicked(ViewAction.CLOSE_HEALTH_MILESTONE)
            }
        }

        // Only a streakState of 0 acts. The click is logged even without a host, but the alarm is
        // cancelled and the screen closed only when callbacks are set. Any other streak leaves the
        // screen open.
        viewModel.alarmDetails.observe(viewLifecycleOwner) { response ->

            if (response.streakState == 0) {

                trackItemClick("close")
                if (viewCallbacks != null) {
                    AlarmScheduler.cancelAlarm(requireContext())
                    viewCallbacks?.onViewClicked(ViewAction.CLOSE_HEALTH_MILESTONE)
                }
            }
        }

        // Any posted error closes the screen, a null message included. It logs the click first,
        // then cancels the alarm and closes only if a host is attached.
        viewModel.errorMessage.observe(viewLifecycleOwner) {

            trackItemClick("close")

            if (viewCallbacks != null) {
                AlarmScheduler.cancelAlarm(requireContext())
                viewCallbacks?.onViewClicked(ViewAction.CLOSE_HEALTH_MILESTONE)
            }
        }
    }

    /**
     * Logs an ITEM_CLICK event with a manual trigger, tagged with this screen's page name and the
     * given item name. Every call in this class passes "close".
     */
    private fun trackItemClick(itemName: String) {
        val bundle = Bundle()
        bundle.putString(AnalyticsKey.current_page_name.name, "health_reminder_page")
        bundle.putString(AnalyticsKey.item_name.name, itemName)

        Analytics.instance.launchEvent(AnalyticsEvent.ITEM_CLICK, bundle, ClickTrigger.manual)
    }

    override fun onStop() {
        super.onStop()
    }

    companion object {

    }
}
