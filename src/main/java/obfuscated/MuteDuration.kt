/*
 * Lists the mute durations. Each one pairs a label string, a length in milliseconds and the
 * analytics action logged for that choice.
 */
package obfuscated

import androidx.annotation.StringRes

import app.selravo.R

enum class MuteDuration(
    @StringRes val displayText: Int,
    val durationInMills: Long,
    val eventChatAction: GroupEventTracker.GroupAction
) {
    /**
     * 3,600,000 ms is 60 × 60 × 1000, one hour, and the other lengths scale the same way. ALWAYS
     * uses Long.MAX_VALUE and reuses the one-day action.
     */
    ONE_HOUR(R.string.label_one_hour, 3600000, GroupEventTracker.GroupAction.btn_1hour),
    EIGHT_HOURS(R.string.label_eight_hours, 28800000, GroupEventTracker.GroupAction.btn_8hours),
    ONE_DAY(R.string.label_one_day, 86400000, GroupEventTracker.GroupAction.btn_1day),
    ALWAYS(R.string.label_always, Long.MAX_VALUE, GroupEventTracker.GroupAction.btn_1day)
}
