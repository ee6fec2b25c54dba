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
        // The picker opens at the current hour (field 11) and minute (field 12), in 24-hour mode.
        Calendar instance = Calendar.getInstance();
        int i = instance.get(11);
        int i2 = instance.get(12);
        selectNewTrailActivity.timePickerDialog = new TimePickerDialog(selectNewTrailActivity, R.style.DateTimePickerTheme, new TimePickerDialog.OnTimeSetListener() {
            @Override
            public final void onTimeSet(TimePicker picker, int hourOfDay, int minute) {
                Calendar now = Calendar.getInstance();
                // Changing the zone does not change getTimeInMillis, so the 15-minute comparison
                // does not depend on it.
                now.setTimeZone(TimeZone.getTimeZone("IST"));
                Calendar selected = activity.selectedDateTime;
                // Keeps the chosen year, month and day (fields 1, 2, 5) and replaces only hour and
                // minute. Seconds and millis stay as they were.
                selected.set(selected.get(1), activity.selectedDateTime.get(2), activity.selectedDateTime.get(5), hourOfDay, minute);
                // The chosen time must lie at least 15 minutes ahead.
                if (activity.selectedDateTime.getTimeInMillis() - now.getTimeInMillis() < 900000L) {
                    Toast.makeText(activity, "Set time at least 15 minutes from now", 1).show();
                } else {
                    activity.timeText.setText(String.format(Locale.getDefault(), "%02d:%02d", Integer.valueOf(hourOfDay),
                            Integer.valueOf(minute)));
                    // For 9:05 selectedTime becomes "09:05:00".
                    String time = activity.timeText.getText().toString() + ":00";
                    activity.selectedTime = time;
                }
            }
        }, i, i2, true);
        selectNewTrailActivity.timePickerDialog.show();
    }
}
