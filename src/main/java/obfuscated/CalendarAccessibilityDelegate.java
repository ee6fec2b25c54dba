/*
 * Accessibility delegate for a MaterialCalendar that, after the base node setup, gives the node a
 * hint naming the selection mode a tap switches to.
 */
package obfuscated;

import android.view.View;

import androidx.annotation.NonNull;

import com.google.android.material.R;
import com.google.android.material.datepicker.MaterialCalendar;

public final class CalendarAccessibilityDelegate
extends androidx.core.view.a_2 {
    public final MaterialCalendar calendar;

    public CalendarAccessibilityDelegate(MaterialCalendar materialCalendar) {
        this.calendar = materialCalendar;
    }

    @Override
    public final void d(View view, @NonNull AccessibilityHelper info) {
        a.onInitializeAccessibilityNodeInfo(view, info.nodeInfo);
        // 0 is View.VISIBLE: while the calendar's x view is shown the hint offers year selection,
        // otherwise day selection.
        String s = this.calendar.x.getVisibility() == 0 ? this.calendar.getString(R.string.mtrl_picker_toggle_to_year_selection) : this.calendar.getString(R.string.mtrl_picker_toggle_to_day_selection);
        info.setHintText(s);
    }
}
