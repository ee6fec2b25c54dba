/*
 * Click handler that flips a MaterialCalendar between the values 1 and 2 of its s field by calling
 * L with the other value.
 */
package obfuscated;

import android.view.View;

import com.google.android.material.datepicker.MaterialCalendar;

public final class CalendarToggleListener
implements View.OnClickListener {
    public final MaterialCalendar calendar;

    public CalendarToggleListener(MaterialCalendar materialCalendar) {
        this.calendar = materialCalendar;
    }

    @Override
    public final void onClick(View view) {
        MaterialCalendar materialCalendar = this.calendar;
        int selector = materialCalendar.s;
        // Only 1 and 2 are acted on, so any other value of s makes the click do nothing.
        if (selector == 2) {
            materialCalendar.L(1);
        } else if (selector == 1) {
            materialCalendar.L(2);
        }
    }
}
