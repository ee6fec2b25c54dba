/*
 * Handles the Discard button of the single-post confirmation dialog: it logs an analytics event,
 * deletes the upload whose id comes from the UploadOptionsClickListener's model, reloads the
 * adapter's uploads and closes the dialog.
 */
package app.lanravo.revamp.adapter;

import android.app.Dialog;
import android.view.View;

import app.lanravo.util.analytics.FirebaseAnalyticsEvent;

public class DiscardPostClickListener implements View.OnClickListener {

    public final UploadOptionsClickListener listener;
    public final Dialog                     dialog;

    public DiscardPostClickListener(UploadOptionsClickListener listener, Dialog dialog) {
        this.listener = listener;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        // Uses the same event name as the discard-all action, so analytics does not separate the
        // two.
        FirebaseAnalyticsEvent.logEvent("UPLOAD", "VIDEO_UPLOAD_REMOVE_CLICK");

        listener.adapter.dbHelper.deleteUpload(listener.model.uploadId);
        listener.adapter.reloadUploads();
        dialog.dismiss();
    }
}
