package obfuscated;

import android.app.DatePickerDialog;
import android.view.View;

import app.lanravo.revamp.activity.SelectNewTrailActivity;
import app.selravo.R;

import java.util.Calendar;

public final class DatePickerClickListener implements View.OnClickListener {
    public final SelectNewTrailActivity activity;
    public final DatePickerDialog.OnDateSetListener listener;
    public final Calendar calendar;

    public DatePickerClickListener(SelectNewTrailActivity selectNewTrailActivity, DatePickerDialog.OnDateSetListener onDateSetListener, Calendar calendar) {
        this.activity = selectNewTrailActivity;
        this.listener = onDateSetListener;
        this.calendar = calendar;
    }

    @Override
    public final void onClick(View view) {
        // The dialog opens on the calendar's date.
        DatePickerDialog datePickerDialog = new DatePickerDialog(this.activity, R.style.DateTimePickerTheme, this.listener, this.calendar.get(Calendar.YEAR), this.calendar.get(Calendar.MONTH), this.calendar.get(Calendar.DAY_OF_MONTH));
        // One second before now, so earlier days are disabled while today stays pickable.
        long minDate = System.currentTimeMillis() - 1000;
        datePickerDialog.getDatePicker().setMinDate(minDate);
        // Dates up to 14 days ahead can be picked
        datePickerDialog.getDatePicker().setMaxDate(minDate + 86400000 + 86400000 + 86400000 + 86400000 + 86400000 + 86400000 + 86400000 + 86400000 + 86400000 + 86400000 + 86400000 + 86400000 + 86400000 + 86400000);
        datePickerDialog.show();
    }
}
