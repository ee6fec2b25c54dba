package obfuscated;

import android.widget.Toast;

import app.lanravo.R;
import app.lanravo.selravo.vlogging.activity.RecordedActivity;

/**
 * The vlog recorder's answer to a refused camera or microphone permission: says that recording needs them and
 * closes the recorder, which can't work without them.
 */
public final class PermissionDeniedCallback implements Runnable {
    public final RecordedActivity activity;

    public PermissionDeniedCallback(RecordedActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        Toast.makeText(activity, activity.getString(R.string.record_video_permissions), Toast.LENGTH_SHORT).show();
        activity.finish();
    }
}
