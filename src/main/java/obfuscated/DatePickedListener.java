package obfuscated;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import app.lanravo.revamp.activity.SelectNewTrailActivity;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

public final class DatePickedListener implements DatePickerDialog.OnDateSetListener {
    public final SelectNewTrailActivity activity;
    public final Calendar calendar;

    public DatePickedListener(SelectNewTrailActivity activity, Calendar calendar) {
        this.activity = activity;
        this.calendar = calendar;
    }

    @Override
    public final void onDateSet(DatePicker datePicker, int year, int month, int dayOfMonth) {
        Calendar activityCalendar = this.activity.currentTime;
        // Fields 11 and 12 are HOUR_OF_DAY and MINUTE, so the activity calendar keeps its time
        // while its date is replaced.
        activityCalendar.set(year, month, dayOfMonth, activityCalendar.get(11), this.activity.currentTime.get(12));
        // Fields 1, 2 and 5 are YEAR, MONTH (zero-based) and DAY_OF_MONTH.
        this.calendar.set(1, year);
        this.calendar.set(2, month);
        this.calendar.set(5, dayOfMonth);
        // Locale.US keeps the digits ASCII whatever the device locale. The shown text also becomes
        // the scheduled date (scheduledAt; the time picker appends the time).
        DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        this.activity.dateInputEditText.setText(dateFormat.format(this.calendar.getTime()));
        String text = this.activity.dateInputEditText.getText().toString();
        this.activity.scheduledAt = text;
    }
}
