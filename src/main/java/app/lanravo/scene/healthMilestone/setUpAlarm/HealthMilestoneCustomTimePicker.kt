/*
 * Builds a wheel-style 12-hour time picker from two vertical RecyclerViews, hours 1 to 12 and
 * minutes 0 to 59, plus AM and PM labels. Each wheel snaps one item to its center. When scrolling
 * stops, that item is colored black and its text is stored as the selected hour or minute. The
 * labels set isAmSelected. setupInitialTime presets all three from a string such as "09:05 PM",
 * and formatTime reads the stored selection back as "hour:minute AM|PM".
 */
package app.lanravo.scene.healthMilestone.setUpAlarm

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewTreeObserver
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.LinearSnapHelper as w
import app.lanravo.R
import obfuscated.HealthMilestoneTimeAdapter
import obfuscated.LayoutTimePickerBinding

class HealthMilestoneCustomTimePicker(context: Context, attrs: AttributeSet?) :
    ConstraintLayout(context, attrs) {

    private val binding: LayoutTimePickerBinding =
        LayoutTimePickerBinding.inflate(LayoutInflater.from(context), this, true)

    private val hoursAdapter by lazy { HealthMilestoneTimeAdapter() }
    private val minutesAdapter by lazy { HealthMilestoneTimeAdapter() }

    /**
     * Starts false, so a picker that is never set reports "PM".
     */
    var isAmSelected: Boolean = false
    /**
     * Both values hold the text last chosen, either by setupInitialTime or by the centered item
     * after a scroll; they stay "" until one of these runs.
     */
    var currentlySelectedHour: String = ""
    var currentlySelectedMinute: String = ""

    init {
        val hours = (1..12).toList()
        val minutes = (0..59).toList()

        // setupWheel submits each list here, and setupInitialTime's non-empty check depends on
        // that.
        setupWheel(binding.rvHours, hours, hoursAdapter)
        setupWheel(binding.rvMinutes, minutes, minutesAdapter)

        // Each label sets the flag, colors itself black and colors the other label light grey;
        // setupInitialTime's performClick goes through these same listeners.
        binding.amTv.setOnClickListener {
            isAmSelected = true
            setHighlightColor(binding.amTv, isAmSelected)
            setHighlightColor(binding.pmTv, !isAmSelected)
        }

        binding.pmTv.setOnClickListener {
            isAmSelected = false
            setHighlightColor(binding.pmTv, !isAmSelected)
            setHighlightColor(binding.amTv, isAmSelected)
        }

        // Runs once, after the first layout pass, and removes itself; it sets the center gradient
        // to the measured height of the hours wheel, which is 0 before layout.
        binding.root.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                binding.root.viewTreeObserver.removeOnGlobalLayoutListener(this)
                val scrollHeight = binding.rvHours.height
                binding.centerGradientView.layoutParams.height = scrollHeight
            }
        })
    }

    /**
     * Expects "hh:mm marker"; input without a space or without a colon returns before anything
     * changes. For example, "09:05 PM" stores hour "09" and minute "05", then selects PM.
     */
    fun setupInitialTime(alarmTime: String) {
        val parts = alarmTime.split(" ")
        if (parts.size < 2) return

        val timeParts = parts[0].split(":")
        if (timeParts.size < 2) return

        currentlySelectedHour = timeParts[0]
        currentlySelectedMinute = timeParts[1]

        // When either adapter has no items, scrolling is skipped, but the hour and minute text are
        // still stored.
        if (hoursAdapter.currentList.isNotEmpty() && minutesAdapter.currentList.isNotEmpty()) {
            scrollToValue(
                recyclerView = binding.rvHours,
                value = currentlySelectedHour
            )
            scrollToValue(
                recyclerView = binding.rvMinutes,
                value = currentlySelectedMinute,
                isMinutes = true
            )
        }

        // Any marker that does not contain "AM", in any letter case, selects PM.
        if (parts[1].contains("AM", ignoreCase = true)) {
            binding.amTv.performClick()
        } else {
            binding.pmTv.performClick()
        }
    }

    private fun scrollToValue(recyclerView: RecyclerView, value: String, isMinutes: Boolean = false) {
        // "09" parses to 9 and maps to hour position 8, and "05" maps to minute position 5; text
        // that does not parse scrolls to position 0.
        val scrollRunnable = try {
            val parsedValue = value.toInt()
            // Hours start at 1, minutes at 0
            val adapterPosition = if (isMinutes) parsedValue else parsedValue - 1
            Runnable { recyclerView.scrollToPosition(adapterPosition) }
        } catch (e: Exception) {
            e.message
            Runnable { recyclerView.scrollToPosition(0) }
        }

        // The scroll is posted to run 100 ms later rather than right away.
        recyclerView.postDelayed(scrollRunnable, 100)
    }

    private fun setupWheel(
        recyclerView: RecyclerView,
        items: List<Int>,
        adapter: HealthMilestoneTimeAdapter
    ) {
        // Each wheel gets its own layout manager and snap helper; LinearSnapHelper settles one
        // item at the center after a drag or fling.
        val layoutManager = ZoomCenterItemLayoutManager(context)
        val snapHelper = w()

        recyclerView.adapter = adapter
        recyclerView.layoutManager = layoutManager
        snapHelper.attachToRecyclerView(recyclerView)

        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // When the wheel comes to rest, the centered item turns black and becomes the
                // selection; while the wheel is dragging or settling, the item then at the center
                // is greyed.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    setScrollColor(R.color.black)
                } else {
                    setScrollColor(R.color.light_grey)
                }
            }

            private fun setScrollColor(@ColorRes colorResId: Int) {
                // With no snap view, for example on an empty list, nothing is colored or stored.
                val centerView = snapHelper.findSnapView(recyclerView.layoutManager) ?: return
                val viewHolder = recyclerView.getChildViewHolder(centerView)

                if (viewHolder is HealthMilestoneTimeAdapter.TimeTextViewHolder) {
                    viewHolder.binding.timeValue.setTextColor(
                        ResourcesCompat.getColor(resources, colorResId, null)
                    )

                    // The scrolled list is compared with the two wheels to choose which field to
                    // update.
                    when (recyclerView) {
                        binding.rvHours -> {
                            currentlySelectedHour = viewHolder.binding.timeValue.text.toString()
                        }

                        binding.rvMinutes -> {
                            currentlySelectedMinute = viewHolder.binding.timeValue.text.toString()
                        }
                    }
                }
            }
        })

        adapter.submitList(items)
    }

    fun getAmOrPmSelected(): String {
        return if (isAmSelected) "AM" else "PM"
    }

    private fun setHighlightColor(view: TextView, isAm: Boolean) {
        val colorRes = if (isAm) R.color.black else R.color.light_grey
        view.setTextColor(ResourcesCompat.getColor(resources, colorRes, null))
    }

    companion object {
        /**
         * Fills the template by plain text replacement: hour "9", minute "05" and AM give "9:05
         * AM", and with both fields still "" and PM the result is ": PM".
         */
        @JvmStatic fun formatTime(binding: HealthMilestoneCustomTimePicker): String {
            val hour = binding.currentlySelectedHour
            val minute = binding.currentlySelectedMinute
            val amOrPm = binding.getAmOrPmSelected()

            return "HH:MM FORMAT"
                .replace("HH", hour)
                .replace("MM", minute)
                .replace("FORMAT", amOrPm)
        }

        const val INITIAL_VALUE = 0
    }
}
