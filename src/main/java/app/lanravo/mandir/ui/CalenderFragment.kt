/*
 * Shows a daily calendar screen bound to CalenderVM. onCreateView inflates the data-bound layout,
 * and onViewCreated attaches the view model, loads the calendar model and saved alarm time, and
 * fills two flow layouts with display-only chips, one per shubhSamay or rahuKaal entry.
 * openAlarmScreen and setAlarmSetStatus read viewModel, so they work only after onViewCreated has
 * run. The host must be MandirActivity, because the context is cast to it.
 */
package app.lanravo.mandir.ui

import android.content.res.ColorStateList
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.ScrollView

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

import app.lanravo.R
import app.lanravo.databinding.FragmentCalenderBinding
import app.lanravo.mandir.vm.CalenderVM

import com.google.android.material.chip.Chip
import com.fennevia.db.local.LocalDB
import com.fennevia.db.local.Prefs
import com.nex3z.flowlayout.FlowLayout

class CalenderFragment : Fragment() {
    /**
     * Assigned in onCreateView; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding : FragmentCalenderBinding
    /**
     * Assigned in onViewCreated, so openAlarmScreen and setAlarmSetStatus throw if they are called
     * before the view exists.
     */
    lateinit var viewModel : CalenderVM

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_calender, container, false)

        return binding.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // ViewModelProvider(this) scopes the view model to this fragment, so the same instance is
        // returned while the fragment lives.
        viewModel = ViewModelProvider(this)[CalenderVM::class.java]
        binding.vm = viewModel

        // The model must be set before the chip loops below, because they read it back through
        // calenderModel.get().
        viewModel.calenderModel.set(LocalDB.loadCalender(context as MandirActivity))

        viewModel.setSuggestions()

        viewModel.alarmTime.set(Prefs(context as MandirActivity).getString("alarm_time"))

        // If the model or its shubhSamay list is null, no chips are added; otherwise each string
        // gives exactly one chip.
        viewModel.calenderModel.get()?.shubhSamay?.forEach {
            val chip = Chip(requireContext())
            chip.text = it
            // On API 23 and up the theme-aware getColor is used with no theme; older versions fall
            // back to the deprecated one-argument form.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                chip.setTextColor(resources.getColor(android.R.color.black, null))
            } else {
                @Suppress("DEPRECATION")
                chip.setTextColor(resources.getColor(android.R.color.black))
            }
            // Not clickable, so the chips only show times and take no touches.
            chip.isClickable = false
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                chip.chipBackgroundColor = ColorStateList.valueOf(resources.getColor(R.color.opaque_blue, null))
            } else {
                @Suppress("DEPRECATION")
                chip.chipBackgroundColor = ColorStateList.valueOf(resources.getColor(R.color.opaque_blue))
            }
            requireView().findViewById<FlowLayout>(R.id.fl_shubh_samay).addView(chip)
        }

        // Same chip building as above, but with a pink background, into the rahukaal flow layout.
        viewModel.calenderModel.get()?.rahuKaal?.forEach {
            val chip = Chip(requireContext())
            chip.text = it
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                chip.setTextColor(resources.getColor(android.R.color.black, null))
            } else {
                @Suppress("DEPRECATION")
                chip.setTextColor(resources.getColor(android.R.color.black))
            }
            chip.isClickable = false
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                chip.chipBackgroundColor = ColorStateList.valueOf(resources.getColor(R.color.opaque_pink, null))
            } else {
                @Suppress("DEPRECATION")
                chip.chipBackgroundColor = ColorStateList.valueOf(resources.getColor(R.color.opaque_pink))
            }
            requireView().findViewById<FlowLayout>(R.id.fl_rahukaal).addView(chip)
        }
    }

    /**
     * Passes the fragment's root view to the view model; requireView throws if the view is gone.
     */
    fun openAlarmScreen() {
        viewModel.sendDailyCalender(requireView())
    }

    /**
     * Rereads the stored alarm time so the bound alarm view updates, then schedules a scroll
     * toward it.
     */
    fun setAlarmSetStatus() {
        viewModel.alarmTime.set(Prefs(context as MandirActivity).getString("alarm_time"))
        // Once the alarm view is laid out, scroll down so it is visible
        Handler().postDelayed({
            // The view may be destroyed during the 500 ms wait, so the callback returns early when
            // it is null.
            val root = view ?: return@postDelayed
            // It scrolls only when the alarm view is shown; the inner post runs fullScroll after
            // pending layout, so the bottom reflects the new content.
            if (root.findViewById<RelativeLayout>(R.id.alarm_view).visibility == View.VISIBLE) root.findViewById<ScrollView>(
                R.id.scroll_view
            ).post { root.findViewById<ScrollView>(R.id.scroll_view).fullScroll(View.FOCUS_DOWN) }
        }, 500)
    }
}
