/*
 * Shows a ten-minute snooze countdown and closes itself through the host's back action when the
 * countdown ends or when the user taps the continue button or the background. A SnoozeTimer starts
 * in onViewCreated and updates the time label every second through the view binding. onDestroyView
 * cancels the timer before it clears the binding, so no tick can reach a destroyed view. A
 * page-landing analytics event is logged each time the view is created.
 */
package app.lanravo.scene.healthMilestone.snooze

import android.content.Context
import android.os.Bundle
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import app.lanravo.R
import app.lanravo.databinding.FragmentHealthAlarmSnoozeBinding
import java.util.concurrent.TimeUnit
import kotlin.time.Duration.Companion.minutes
import kotlin.time.Duration.Companion.seconds
import obfuscated.AnalyticsEvent
import obfuscated.AnalyticsKey
import obfuscated.AnalyticsLogger3 as AnalyticsLogger
import obfuscated.ClickTrigger
import obfuscated.ViewCallbacks

class HealthAlarmSnoozeFragment : Fragment() {

    companion object

    private var binding: FragmentHealthAlarmSnoozeBinding? = null
    private var alarmTime: String? = null
    private var remainingMillis: Long = 0


    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The listener is set only when the host implements ViewCallbacks; otherwise it stays null
        // and every close action becomes a no-op through the safe calls.
        if (context is ViewCallbacks) {
            listener = context
        }
    }
    var listener: ViewCallbacks? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            alarmTime = it.getString("alarm_time")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The root is not attached to the container here, because the fragment manager adds the
        // returned view itself.
        binding = FragmentHealthAlarmSnoozeBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cancelling must happen before the binding is cleared, because onTick dereferences
        // binding with !! and a late tick would throw.
        countDownTimer.cancel()
        binding = null
    }

    override fun onDetach() {
        super.onDetach()
        listener = null
    }

    /**
     * One timer lives for the whole fragment instance, so a recreated view calls start() again and
     * the countdown restarts from the full ten minutes.
     */
    private var countDownTimer = SnoozeTimer()
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        countDownTimer.start()

        val additionalParams = bundleOf(
            AnalyticsKey.current_page_name.name to "snooze_alarm_page",
        )
        AnalyticsLogger.instance.launchEvent(AnalyticsEvent.PAGE_LANDING, additionalParams, ClickTrigger.auto)
        binding!!.continueBtn.setOnClickListener { listener?.onBackPressed() }
        binding!!.background.setOnClickListener { listener?.onBackPressed() }
    }

    private inner class SnoozeTimer : CountDownTimer(10.minutes.inWholeMilliseconds, 1.seconds.inWholeMilliseconds) {
        override fun onTick(millisUntilFinished: Long) {
            remainingMillis = millisUntilFinished
            // Minutes and seconds are each reduced mod 60 before formatting. For example, 125000
            // ms gives toMinutes 2 and toSeconds 125 % 60 = 5, so the label is formatted from 2
            // and 5.
            binding!!.time.text = getString(
                R.string.formatted_time,
                TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) % 60,
                TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) % 60
            )
        }

        /**
         * Once the ten minutes run out, the screen closes in the same way as a tap on the continue
         * button.
         */
        override fun onFinish() {
            listener?.onBackPressed()
        }
    }
}
