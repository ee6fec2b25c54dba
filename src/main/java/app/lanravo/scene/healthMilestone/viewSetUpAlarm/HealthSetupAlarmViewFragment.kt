/*
 * Shows a dialog styled as a transparent bottom sheet that confirms the health alarm time passed
 * in the "alarm_time" argument. It splits that time into hour and meridian labels and formats it
 * with AlarmScheduler. If DeviceInfo has no stored alarm time yet, it saves this one and schedules
 * the default alarm. The confirmed flag is set only by the OK button and is checked in onDismiss:
 * any other way of closing the dialog asks the host to show loading. Popup view and dismiss
 * analytics go through trackPopup.
 */
package app.lanravo.scene.healthMilestone.viewSetUpAlarm

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import app.lanravo.R
import app.lanravo.databinding.FragmentHealthAlarmViewBinding
import dagger.hilt.android.AndroidEntryPoint
import obfuscated.AlarmScheduler
import obfuscated.AnalyticsEvent
import obfuscated.AnalyticsKey
import obfuscated.AnalyticsLogger3 as AnalyticsLogger
import obfuscated.ClickTrigger
import obfuscated.DeviceInfo4 as DeviceInfo
import obfuscated.ViewCallbacks
import obfuscated.toggleSelected

@AndroidEntryPoint
class HealthSetupAlarmViewFragment : Hilt_HealthSetupAlarmViewFragment() {

    companion object

    private var binding: FragmentHealthAlarmViewBinding? = null
    private var alarmTime: String? = null
    private var clickSource: String? = null
    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is ViewCallbacks) {
            listener = context
        }
    }

    private var listener: ViewCallbacks? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            alarmTime = it.getString("alarm_time")
            // clickSource becomes an empty string when the key is absent but an arguments bundle
            // exists. It stays null only when there are no arguments at all, and a null value
            // suppresses the popup-view event in trackPopup.
            clickSource = it.getString("click_source") ?: ""
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentHealthAlarmViewBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onDetach() {
        super.onDetach()
        listener = null
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // This runs for every dismissal, including the one triggered by the OK button.
        trackPopup(false)
        // A false value here means the dialog closed without the OK button.
        if (!confirmed) {
            listener?.showLoading()
        }
    }

    /**
     * Written only by the OK button, before dismiss(), so that onDismiss reads true on that path.
     */
    var confirmed = false
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (!alarmTime.isNullOrEmpty()) {
            // A value such as "7:00 AM" splits into ["7:00", "AM"]. A value with no space yields
            // one element and skips the whole block, while extra parts after the second are
            // ignored.
            val list = alarmTime?.split(" ") ?: listOf("", "")
            if (list.size >= 2) {
                binding!!.hour.text = list[0]
                binding!!.meridianTxt.text = list[1]
                binding!!.scheduledTime.text = AlarmScheduler.formatAlarmTime(
                    alarmTime,
                    requireContext()
                )
                // The save and schedule happen only when nothing is stored, so an existing stored
                // alarm time is never overwritten from the argument.
                val alarmTimeStored = DeviceInfo.getHealthAlarmTime()
                if (alarmTimeStored.isNullOrEmpty()) {
                    DeviceInfo.saveAlarmTime(alarmTime)
                    AlarmScheduler.scheduleDefaultAlarm(requireContext())
                }
            }
        }
        binding!!.alarmSwitch.setOnToggledListener { _, _ -> }
        binding!!.okBtn.setOnClickListener {
            it.toggleSelected(true)
            // confirmed is set before dismiss() so that onDismiss skips showLoading.
            trackPopup(false)
            confirmed = true
            dismiss()
        }
        trackPopup(true)
    }

    /**
     * Supplies the dialog theme used when the dialog is created.
     */
    override fun getTheme(): Int = R.style.TransparentBottomSheetDialogTheme

    /**
     * When visible is true, it logs POPUP_VIEW only if clickSource is non-null, and reports an
     * empty source as "milestone_page". When visible is false, it always logs POPUP_DISMISS with
     * the fixed source "milestone_page".
     */
    fun trackPopup(visible: Boolean) {
        if (visible) {
            if (clickSource == null) return
            val additionalParams = bundleOf(
                AnalyticsKey.popup_src.name to (if (clickSource.isNullOrEmpty()) "milestone_page" else clickSource),
                AnalyticsKey.popup_type.name to "your_reminder",
                AnalyticsKey.alarm_status.name to "active",
                AnalyticsKey.is_dismissable.name to true
            )
            AnalyticsLogger.instance.launchEvent(
                AnalyticsEvent.POPUP_VIEW,
                additionalParams,
                ClickTrigger.auto
            )
        } else {
            val additionalParams = bundleOf(
                AnalyticsKey.popup_src.name to "milestone_page",
                AnalyticsKey.popup_type.name to "your_reminder"
            )
            AnalyticsLogger.instance.launchEvent(
                AnalyticsEvent.POPUP_DISMISS,
                additionalParams,
                ClickTrigger.auto
            )
        }
    }
}
