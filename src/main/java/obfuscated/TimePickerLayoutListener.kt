/*
 * Runs once after a layout pass of the picker's root. It pads both wheels so that a value can sit
 * at the middle, scrolls them to the current hour and minute, then removes itself.
 */
package obfuscated

import android.view.ViewTreeObserver
import app.lanravo.scene.healthMilestone.setUpAlarm.HealthMilestoneCustomTimePicker
import app.selravo.R

class TimePickerLayoutListener(private val picker: HealthMilestoneCustomTimePicker) :
    ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        val totalHeight =
            picker.binding.root.height - picker.resources.getDimensionPixelSize(R.dimen.dp_16)
        // Half of the remaining height goes above and half below: a 400 px root less a 48 px
        // dimension leaves 352, so 176 px on each side.
        picker.binding.rvHours.setPadding(0, totalHeight / 2, 0, totalHeight / 2)
        picker.binding.rvMinutes.setPadding(0, totalHeight / 2, 0, totalHeight / 2)


        // Scrolling comes after padding, because the target position depends on the padding just
        // set.
        picker.scrollToValue(picker.binding.rvHours, picker.currentlySelectedHour, false)
        picker.scrollToValue(picker.binding.rvMinutes, picker.currentlySelectedMinute, true)
        picker.binding.root.viewTreeObserver.removeOnGlobalLayoutListener(this)
    }
}
