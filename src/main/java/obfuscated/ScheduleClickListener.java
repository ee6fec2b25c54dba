package obfuscated;

import android.view.View;
import android.widget.Toast;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;

import app.lanravo.revamp.activity.SelectNewTrailActivity;

/**
 * The schedule button of the publish screen's schedule sheet: once a date and then a time are picked
 * (DatePickedListener and SetTimeClickListener write them into scheduledAt as "yyyy-MM-dd HH:mm:ss"),
 * tracks the scheduled publish and publishes the post with that time; without a full date and time it
 * asks for them.
 */
public final class ScheduleClickListener implements View.OnClickListener {
    public final SelectNewTrailActivity activity;

    public ScheduleClickListener(SelectNewTrailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        String scheduledAt = activity.scheduledAt;
        try {
            new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).parse(scheduledAt);
        } catch (ParseException | NullPointerException e) {
            Toast.makeText(activity, "Select a date and a time", Toast.LENGTH_SHORT).show();
            return;
        }
        activity.trackPublishSchedule(scheduledAt);
        activity.publishButton.callOnClick();
    }
}
