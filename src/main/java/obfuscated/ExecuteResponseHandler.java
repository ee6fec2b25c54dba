package obfuscated;

import android.widget.Toast;

import com.github.hiteshsondhi88.libffmpeg.ExecuteBinaryResponseHandler;

import app.lanravo.selravo.vlogging.activity.RecordedActivity;

/**
 * The vlog recorder's answer to its ffmpeg clip merge: on success the merged vlog is registered as media and the
 * recorder resets (RecordedActivity.postUiUpdate); on failure the user is told; either way the progress dialog
 * goes.
 */
public final class ExecuteResponseHandler extends ExecuteBinaryResponseHandler {
    public final RecordedActivity activity;

    public ExecuteResponseHandler(RecordedActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onSuccess(String message) {
        RecordedActivity.postUiUpdate(activity);
    }

    @Override
    public final void onFailure(String message) {
        activity.runOnUiThread(() ->
                Toast.makeText(activity, "Could not save the vlog", Toast.LENGTH_SHORT).show());
    }

    @Override
    public final void onFinish() {
        activity.runOnUiThread(() -> {
            if (activity.progressDialog != null && activity.progressDialog.isShowing()) {
                activity.progressDialog.dismiss();
            }
        });
    }
}
