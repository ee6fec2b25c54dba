/*
 * Takes an index from the calendar and steps it back by one; when the result is still zero or
 * more, the adapter's value for it is passed to the calendar, so at index 0 a click does nothing.
 */
package obfuscated;

import android.view.View;

import com.google.android.material.datepicker.MaterialCalendar;

public final class PreviousMonthClickListener implements View.OnClickListener {
	public final MaterialCalendar calendar;
	public final com.google.android.material.datepicker.e adapter;

	public PreviousMonthClickListener(MaterialCalendar calendar, com.google.android.material.datepicker.e adapter) {
		this.calendar = calendar;
		this.adapter = adapter;
	}

	@Override
	public final void onClick(View view) {
		int i = calendar.I().f1() - 1;
		if (i >= 0) {
			calendar.K(adapter.a(i));
		}
	}
}
