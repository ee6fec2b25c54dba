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
        // The activity calendar keeps its time while its date is replaced.
        activityCalendar.set(year, month, dayOfMonth, activityCalendar.get(Calendar.HOUR_OF_DAY), this.activity.currentTime.get(Calendar.MINUTE));
        // MONTH is zero-based.
        this.calendar.set(Calendar.YEAR, year);
        this.calendar.set(Calendar.MONTH, month);
        this.calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
        // Locale.US keeps the digits ASCII whatever the device locale. The shown text also becomes
        // the scheduled date (scheduledAt; the time picker appends the time).
        DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        this.activity.dateInputEditText.setText(dateFormat.format(this.calendar.getTime()));
        String text = this.activity.dateInputEditText.getText().toString();
        this.activity.scheduledAt = text;
    }
}
