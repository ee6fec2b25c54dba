/*
 * Shows a reminder screen with two radio options and a submit button that forwards to the
 * subscription page through the host's ViewCallbacks. onCreate reads an "alarm_time" argument.
 * onViewCreated loads a GIF, sets the alarm text and starts the alarm fetch on a fragment-scoped
 * HealthTasksViewModel. It then wires click listeners that keep selectedIndex and the two radios
 * in step. Submitting goes ahead only after a tap has made selectedIndex non-zero.
 */
package app.lanravo.scene.healthMilestone.milestone

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager

import app.lanravo.R

import com.bumptech.glide.Glide

import dagger.hilt.android.AndroidEntryPoint

import obfuscated.AlarmScheduler
import obfuscated.AnalyticsLogger3 as Analytics
import obfuscated.AnalyticsEvent
import obfuscated.AnalyticsKey
import obfuscated.ClickTrigger
import obfuscated.HealthTasksBinding2 as HealthMilestoneCompletionBinding
import obfuscated.ViewCallbacks

@AndroidEntryPoint
class HealthMilestoneCompletionFragment : Hilt_HealthMilestoneCompletionFragment() {

    private var viewCallbacks: ViewCallbacks? = null
    private var binding: HealthMilestoneCompletionBinding? = null
    val viewModel: HealthTasksViewModel by viewModels()
    private var hasRequestedData = false
    private var alarmTime : String? = null
    /**
     * 0 means no choice yet. secondOptionRadio and closeButton set 1, firstOptionRadio sets 2, and
     * submit accepts any value above 0.
     */
    private var selectedIndex = 0

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is ViewCallbacks) {
            viewCallbacks = context
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        arguments?.let {
            // Stays null when arguments are absent or lack the key.
            alarmTime = it.getString("alarm_time")
        }

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = HealthMilestoneCompletionBinding.inflate(
            inflater,
            container,
            false
        )

        binding?.let { b ->
            b.setViewModel(viewModel)
        }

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
            .into(binding!!.iconView)

        binding!!.descriptionView.text = AlarmScheduler.getAlarmText(requireContext())
        // When the result arrives, the observer at the end of this method only clears the loading
        // flag.
        viewModel.fetchAlarmDetails()

        // Set up RecyclerView
        binding!!.recyclerView.layoutManager = LinearLayoutManager(requireContext())

        binding!!.apply {

            // Set up the close button
            closeButton.setOnClickListener {
                // Picks the same option as secondOptionRadio and also logs a "close" click, so
                // tapping close also lets submit go ahead.
                selectedIndex = 1
                binding?.secondOptionRadio?.isChecked = true
                binding?.firstOptionRadio?.isChecked = false

                trackItemClick("close")
            }

            submitButton.setOnClickListener {

                // Example: with no tap, selectedIndex is 0 and a toast asks for a choice. After
                // tapping firstOptionRadio it is 2, so "submit" is logged and
                // CONTINUE_SUBSCRIPTION_PAGE is sent, but only when a host is attached.
                if(selectedIndex > 0)
                {
                    if (viewCallbacks != null) {
                        trackItemClick("submit")

                        viewCallbacks?.onViewClicked(ViewAction.CONTINUE_SUBSCRIPTION_PAGE)
                    }
                }
                else{

                    Toast.makeText(requireActivity(), "Please select any one", Toast.LENGTH_SHORT).show()
                }
            }

            secondOptionRadio.setOnClickListener {
                selectedIndex = 1
                // Each radio listener sets both radios, so exactly one stays checked after any
                // tap.
                binding?.secondOptionRadio?.isChecked = true
                binding?.firstOptionRadio?.isChecked = false
            }

            firstOptionRadio.setOnClickListener {
                selectedIndex = 2
                binding?.secondOptionRadio?.isChecked = false
                binding?.firstOptionRadio?.isChecked = true
            }
        }

        // Observe API response
        viewModel.alarmDetails.observe(viewLifecycleOwner) {
            // Clears the loading flag once alarm details arrive. The value itself is not read
            // here.
            viewModel.loading.set(false)
        }
    }

    /**
     * Logs an ITEM_CLICK with a manual trigger under the page name "your_reminder" and the given
     * item name.
     */
    private fun trackItemClick(itemName: String) {
        val bundle = Bundle()
        bundle.putString(AnalyticsKey.current_page_name.name, "your_reminder")
        bundle.putString(AnalyticsKey.item_name.name, itemName)

        Analytics.instance.launchEvent(AnalyticsEvent.ITEM_CLICK, bundle, ClickTrigger.manual)
    }

    companion object {

    }
}
