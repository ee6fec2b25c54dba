package obfuscated;

import android.app.TimePickerDialog;
import android.view.View;
import android.widget.TimePicker;
import android.widget.Toast;

import app.lanravo.revamp.activity.SelectNewTrailActivity;
import app.selravo.R;

import java.util.Calendar;
import java.util.Locale;
import java.util.TimeZone;

public final class SetTimeClickListener implements View.OnClickListener {
    public final SelectNewTrailActivity activity;

    public SetTimeClickListener(SelectNewTrailActivity selectNewTrailActivity) {
        this.activity = selectNewTrailActivity;
    }

    @Override
    public final void onClick(View view) {
        SelectNewTrailActivity selectNewTrailActivity = this.activity;
        // The picker opens at the current hour and minute, in 24-hour mode.
        Calendar instance = Calendar.getInstance();
        int i = instance.get(Calendar.HOUR_OF_DAY);
        int i2 = instance.get(Calendar.MINUTE);
        selectNewTrailActivity.timePickerDialog = new TimePickerDialog(selectNewTrailActivity, R.style.DateTimePickerTheme, new TimePickerDialog.OnTimeSetListener() {
            @Override
            public final void onTimeSet(TimePicker picker, int hourOfDay, int minute) {
                Calendar now = Calendar.getInstance();
                // Changing the zone does not change getTimeInMillis, so the 15-minute comparison
                // does not depend on it.
                now.setTimeZone(TimeZone.getTimeZone("IST"));
                Calendar selected = activity.currentTime;
                // Keeps the chosen year, month and day and replaces only hour and minute. Seconds
                // and millis stay as they were.
                selected.set(selected.get(Calendar.YEAR), activity.currentTime.get(Calendar.MONTH), activity.currentTime.get(Calendar.DAY_OF_MONTH), hourOfDay, minute);
                // The chosen time must lie at least 15 minutes ahead.
                if (activity.currentTime.getTimeInMillis() - now.getTimeInMillis() < 900000L) {
                    Toast.makeText(activity, "Set time at least 15 minutes from now", Toast.LENGTH_LONG).show();
                } else {
                    activity.timeInputEditText.setText(String.format(Locale.getDefault(), "%02d:%02d", Integer.valueOf(hourOfDay),
                            Integer.valueOf(minute)));
                    // For 9:05 the time is "09:05:00", after the picked date in scheduledAt.
                    String time = activity.timeInputEditText.getText().toString() + ":00";
                    activity.scheduledAt = activity.dateInputEditText.getText().toString() + " " + time;
                }
            }
        }, i, i2, true);
        selectNewTrailActivity.timePickerDialog.show();
    }
}
