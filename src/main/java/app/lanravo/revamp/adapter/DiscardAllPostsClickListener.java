/*
 * Handles the Discard button of the discard-all confirmation dialog: it logs an analytics event,
 * clears the stored uploads through the adapter's database helper, reloads the adapter's upload
 * list and closes the dialog.
 */
package app.lanravo.revamp.adapter;

import android.app.Dialog;
import android.view.View;

import app.lanravo.util.analytics.FirebaseAnalyticsEvent;

public class DiscardAllPostsClickListener implements View.OnClickListener {

    public final UploadOptionsClickListener listener;
    public final Dialog                     dialog;

    public DiscardAllPostsClickListener(UploadOptionsClickListener listener, Dialog dialog) {
        this.listener = listener;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        FirebaseAnalyticsEvent.logEvent("UPLOAD",
                "VIDEO_UPLOAD_REMOVE_CLICK");

        listener.adapter.dbHelper.clearUploads();
        // Reloading after clearing keeps the feed from showing entries that no longer exist.
        listener.adapter.reloadUploads();
        dialog.dismiss();
    }
}
