/*
 * Shows a bottom sheet asking the user to confirm cancelling an alarm, whose time comes from the
 * "alarm_time" argument. When "is_coming_from_streak_view" is set, the label and the caption and
 * value views get streak-breaking, yes and no texts. Clicks on caption and value are handed to
 * ConfirmCancelClickListener and DeclineCancelClickListener, each built with this fragment. A
 * click on the unit view pauses the alarm through the view model's repository, calls showLoading
 * on the ViewCallbacks host and dismisses the sheet.
 */
package app.lanravo.scene.healthMilestone.confirmCancelAlarm

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.viewModels

import app.lanravo.R

import com.google.android.material.bottomsheet.BottomSheetDialogFragment

import dagger.hilt.android.AndroidEntryPoint

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import obfuscated.AnalyticsEvent
import obfuscated.AnalyticsKey
import obfuscated.AnalyticsLogger3 as AnalyticsLogger
import obfuscated.ClickTrigger
import obfuscated.ConfirmCancelClickListener
import obfuscated.DeclineCancelClickListener
import obfuscated.TextViewsBinding
import obfuscated.ViewCallbacks

@AndroidEntryPoint
class ConfirmAlarmCancellationFragment : Hilt_ConfirmAlarmCancellationFragment() {

    private var binding: TextViewsBinding? = null
    @JvmField var listener: ViewCallbacks? = null
    private var alarmTime: String? = null
    @JvmField var isComingFromStreakView: Boolean = false
    /**
     * Scoped to this fragment by viewModels() and used here only to reach the repository.
     */
    private val viewModel: ConfirmAndCancelViewModel by viewModels()

    companion object

    /**
     * Logs an ITEM_CLICK event from page "your_reminder" with ClickTrigger.manual as the source; a
     * null itemName goes into the bundle as a null value.
     */
    fun trackItemClick(itemName: String?) {
        val buttonSource = ClickTrigger.manual
        val arguments = Bundle().apply {
            putString(AnalyticsKey.current_page_name.name, "your_reminder")
            putString(AnalyticsKey.item_name.name, itemName)
        }
        AnalyticsLogger.launchEvent(
            AnalyticsEvent.ITEM_CLICK,
            arguments,
            buttonSource
        )
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is ViewCallbacks) {
            listener = context
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            alarmTime = it.getString("alarm_time")
            // A missing flag reads as false, so the sheet keeps its default texts.
            isComingFromStreakView = it.getBoolean("is_coming_from_streak_view")
        }
    }

    override fun getTheme(): Int {
        return R.style.TransparentBottomSheetDialogTheme
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        binding = TextViewsBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (isComingFromStreakView) {
            binding?.label?.text = getString(R.string.text_breaking_streak)
            binding?.caption?.text = getString(R.string.yes)
            binding?.value?.text = getString(R.string.no)
        }
        binding?.caption?.setOnClickListener(ConfirmCancelClickListener(this))

        binding?.unit?.setOnClickListener {
            val repository = viewModel.repository
            // This scope is not tied to the fragment, so the pause keeps running after dismiss;
            // showLoading and dismiss below run at once, without waiting for the pause to finish.
            CoroutineScope(Dispatchers.IO).launch {
                repository.pauseAlarm(alarmTime)
            }
            listener?.showLoading()
            dismiss()
        }

        binding?.value?.setOnClickListener(DeclineCancelClickListener(this))
    }

    override fun onDetach() {
        super.onDetach()
        listener = null
    }
}
