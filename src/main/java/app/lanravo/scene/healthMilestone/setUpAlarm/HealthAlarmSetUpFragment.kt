/*
 * Runs the alarm set-up screen: it reads the preset time, repeat flag and click source from its
 * arguments, fills a custom time picker, and logs a page-landing analytics event. On view creation
 * it fills the views, wires the two save buttons and observes the view model. It then fetches
 * alarm details through the view model's repository. When those details arrive, the GIF loader is
 * hidden and the set-up button becomes clickable. Other classes receive this fragment and read or
 * drive it through its public fields and methods.
 */
package app.lanravo.scene.healthMilestone.setUpAlarm

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import app.lanravo.R
import com.bumptech.glide.Glide
import dagger.hilt.android.AndroidEntryPoint
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.launch
import obfuscated.AlarmScheduler
import obfuscated.AnalyticsEvent
import obfuscated.AnalyticsKey
import obfuscated.AnalyticsLogger3 as AnalyticsLogger
import obfuscated.ClickTrigger
import obfuscated.FragmentSetupAlarmBinding
import obfuscated.HealthAlarmClickListener
import obfuscated.HealthAlarmSetUpObserver
import obfuscated.AccountUtils as UserSession
import obfuscated.ViewCallbacks

@AndroidEntryPoint
class HealthAlarmSetUpFragment : Hilt_HealthAlarmSetUpFragment() {

    companion object

    /**
     * Set in onCreateView and cleared in onDestroyView, so every binding!! in this class throws if
     * it is reached outside that span.
     */
    @JvmField var binding: FragmentSetupAlarmBinding? = null
    val viewModel: HealthMilestoneSetupAlarmViewModel by viewModels()

    /**
     * Preset time such as "09:05 PM" from the "alarm_time" argument; when it is null, the picker
     * starts at the current time.
     */
    @JvmField var alarmTime: String? = null
    @JvmField var isAlarmEnabled: Boolean = false
    /**
     * Set only when the host context implements ViewCallbacks, and cleared again in onDetach.
     */
    @JvmField var listener: ViewCallbacks? = null
    @JvmField var isRecurring: Boolean = false

    /**
     * Source of the click that opened this screen, used for the page-landing event:
     *
     * - "" (empty string)    → logged with previous_page_name = "milestone_page"
     * - non-empty string     → logged with previous_page_name = "your_reminder"
     *                          and click_src = clickSource
     *
     * A null value logs no event.
     */
    private var clickSource: String? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is ViewCallbacks) {
            listener = context
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without arguments, every field keeps its default and clickSource stays null, so no
        // landing event is logged; with arguments, a missing "click_source" becomes "".
        arguments?.let {
            alarmTime = it.getString("alarm_time")
            isRecurring = it.getBoolean("alarm_recurring")
            clickSource = it.getString("click_source") ?: ""
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentSetupAlarmBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        setListeners()
        observeViewModel()
        // Runs after the observers are registered; its result reaches the alarm-details observer,
        // which ends the loading state.
        loadSetupAlarm()

        if (clickSource == "") {
            // Entered directly from the milestone page
            AnalyticsLogger.launchEvent(
                eventNameAnalytics = AnalyticsEvent.PAGE_LANDING,
                bundle = Bundle().apply {
                    putString(AnalyticsKey.previous_page_name.name, "milestone_page")
                    putString(AnalyticsKey.click_src.name, "btn_setup_now")
                    putString(AnalyticsKey.current_page_name.name, "set_reminder_page")
                },
                eventTriggerType = ClickTrigger.auto
            )
        } else {
            // Entered from the reminder screen
            clickSource?.let { src ->
                AnalyticsLogger.launchEvent(
                    eventNameAnalytics = AnalyticsEvent.PAGE_LANDING,
                    bundle = Bundle().apply {
                        putString(AnalyticsKey.previous_page_name.name, "your_reminder")
                        putString(AnalyticsKey.click_src.name, src)
                        putString(AnalyticsKey.current_page_name.name, "set_reminder_page")
                    },
                    eventTriggerType = ClickTrigger.auto
                )
            }
        }
    }

    private fun initViews() {
        binding!!.apply {
            // The fallback formats the current time with "hh:mm a", for example "09:05 PM". The
            // picker splits this on the space and the colon, and in a locale whose AM marker lacks
            // "AM" it selects PM.
            timePicker.setupInitialTime(alarmTime ?: SimpleDateFormat("hh:mm a", Locale.getDefault()).format(Date()).toString())
            tvUser1.text = UserSession.getUserName()
            tvPingDate.text = AlarmScheduler.formatAlarmTime(requireContext())

            // The loader animation is loaded once here, and setLoadingState only switches its
            // visibility.
            Glide.with(requireContext())
                .asGif()
                .load(R.raw.watch_loader)
                .into(ivWatchLoader)
        }
    }

    private fun setListeners() {
        // Both save the picked time (HealthAlarmClickListener's set-up case). Only btnSetupNow is
        // made unclickable. btnUpdateTime stays clickable while loading.
        binding!!.btnSetupNow.setOnClickListener(HealthAlarmClickListener(this, 1))
        binding!!.btnUpdateTime.setOnClickListener(HealthAlarmClickListener(this, 1))
    }

    private fun loadSetupAlarm() {
        val model = viewModel
        // The fetch runs in viewModelScope, so it is tied to the view model rather than to this
        // view; postValue hands the result to the main thread for the observer.
        model.viewModelScope.launch {
            model.alarmDetailsLiveData.postValue(model.repository.getAlarmDetails())
        }
    }

    private fun observeViewModel() {
        // Both observers use viewLifecycleOwner, so they are detached along with the view.
        viewModel.taskResponseLiveData.observe(viewLifecycleOwner, HealthAlarmSetUpObserver(this))

        viewModel.alarmDetailsLiveData.observe(viewLifecycleOwner) {
            // Any alarm-details value ends the loading state, whatever its content.
            setLoadingState(false)
        }
    }

    /**
     * While loading, the GIF is shown and btnSetupNow ignores taps; otherwise the GIF is GONE and
     * takes no layout space.
     */
    fun setLoadingState(isLoading: Boolean) {
        if (isLoading) {
            binding!!.ivWatchLoader.visibility = View.VISIBLE
            binding!!.btnSetupNow.isClickable = false
        } else {
            binding!!.ivWatchLoader.visibility = View.GONE
            binding!!.btnSetupNow.isClickable = true
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onDetach() {
        super.onDetach()
        listener = null
    }

    /**
     * Logs a manual item-click event for the set-reminder action under the given item name, and it
     * needs a live binding.
     */
    fun trackSetReminderEvent(itemName: String) {
        // Reads the picker's selection at call time, for example "9:05 AM", so the logged time
        // matches what is currently shown.
        val timeStr = HealthMilestoneCustomTimePicker.formatTime(binding!!.timePicker)

        AnalyticsLogger.launchEvent(
            eventNameAnalytics = AnalyticsEvent.ITEM_CLICK,
            bundle = Bundle().apply {
                putString(AnalyticsKey.item_type.name, "set_reminder")
                putString(AnalyticsKey.time.name, timeStr)
                putString(AnalyticsKey.current_page_name.name, "set_reminder_page")
                putString(AnalyticsKey.item_name.name, itemName)
            },
            eventTriggerType = ClickTrigger.manual
        )
    }
}
