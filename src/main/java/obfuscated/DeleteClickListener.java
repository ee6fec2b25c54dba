package obfuscated;

import android.app.Dialog;
import android.view.View;

import java.io.File;

import app.lanravo.selravo.vlogging.activity.RecordedActivity;

/**
 * The recorder's "delete clip" confirmation: drops the last recorded clip (its file and its progress marker) and
 * winds the recorded time back to the end of the clip before it; with no clip left the gallery and next buttons
 * come back in place of save and cancel.
 */
public final class DeleteClickListener implements View.OnClickListener {
    public final RecordedActivity activity;
    public final Dialog dialog;

    public DeleteClickListener(RecordedActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        dialog.dismiss();
        RecordedActivity activity = this.activity;
        if (!activity.clipPaths.isEmpty()) {
            String path = activity.clipPaths.removeLast();
            if (path != null) {
                new File(path).delete();
            }
        }
        if (!activity.recordProgress.markers.isEmpty()) {
            activity.recordProgress.markers.removeLast();
        }
        activity.elapsedMillis = activity.recordProgress.markers.isEmpty() ? 0L : activity.recordProgress.markers.getLast();
        activity.lastDurationMillis = activity.elapsedMillis;
        activity.recordProgress.setTotalRecordedMillis(activity.elapsedMillis);
        activity.recordProgress.invalidate();
        if (activity.elapsedMillis == 0L) {
            activity.saveButton.setVisibility(View.GONE);
            activity.cancelButton.setVisibility(View.GONE);
            activity.galleryImageView.setVisibility(View.VISIBLE);
            activity.nextButton.setVisibility(View.VISIBLE);
        }
    }
}
