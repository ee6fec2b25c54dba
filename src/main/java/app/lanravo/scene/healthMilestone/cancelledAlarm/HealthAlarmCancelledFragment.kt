/*
 * Shows a bottom sheet for an alarm time passed in the "alarm_time" argument. It splits that time
 * into time and period texts and asks AlarmScheduler for a description line. When the host context
 * implements ViewCallbacks, it is kept as the listener from attach to detach. Turning the alarm
 * toggle on, or cancelling the sheet, calls the listener's showLoading. The binding exists only
 * between onCreateView and onDestroyView.
 */
package app.lanravo.scene.healthMilestone.cancelledAlarm

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import app.lanravo.R

import com.google.android.material.bottomsheet.BottomSheetDialogFragment

import dagger.hilt.android.AndroidEntryPoint

import obfuscated.AlarmScheduler
import obfuscated.HealthAlarmCancelledBinding
import obfuscated.ViewCallbacks

@AndroidEntryPoint
class HealthAlarmCancelledFragment : Hilt_HealthAlarmCancelledFragment() {
    /**
     * Stays empty when no "alarm_time" argument is given, which makes onViewCreated leave the
     * views unfilled and the toggle without a listener.
     */
    private var alarmTime = ""
    private var binding: HealthAlarmCancelledBinding? = null
    private var listener: ViewCallbacks? = null

    companion object {}
    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is ViewCallbacks) {
            listener = context
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            alarmTime = it.getString("alarm_time") ?: ""
        }
    }

    override fun getTheme(): Int {
        return R.style.TransparentBottomSheetDialogTheme
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = HealthAlarmCancelledBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // For "7:30 AM" the split gives ["7:30", "AM"]. Any words after the second are left out of
        // these two texts, but the full string still goes to getAlarmTimeText.
        val alarmTimeStringArray = alarmTime.split(" ")
        if (alarmTimeStringArray.size >= 2) {
            binding!!.apply {
                timeText.text = alarmTimeStringArray[0]
                periodText.text = alarmTimeStringArray[1]
                descriptionText.text = AlarmScheduler.getAlarmTimeText(alarmTime, requireContext())

                // Only switching on acts; switching off is ignored.
                alarmSwitch.setOnToggledListener { v, isChecked ->
                    if (isChecked) {
                        listener?.showLoading()
                        dismiss()
                    }
                }
            }
        }
    }

    /**
     * Closing the sheet by cancelling it, such as by back press or an outside tap, also calls
     * showLoading, as turning the toggle on does.
     */
    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        listener?.showLoading()
    }

    override fun onDetach() {
        super.onDetach()
        listener = null
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

}
