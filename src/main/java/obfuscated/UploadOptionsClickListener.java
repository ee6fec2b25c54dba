/*
 * Handles a choice from an upload's options list. Index 0 restarts the upload through the
 * activity, indices 1 and 2 open a confirmation dialog, and any other index does nothing.
 * Confirming removes either this one upload, by its id, or all uploads from the activity's
 * repository, then reloads the activity's list before closing; cancelling only closes the dialog.
 */
package obfuscated;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import app.lanravo.revamp.activity.upload.UploadActivity;
import app.lanravo.util.analytics.FirebaseAnalyticsEvent;
import app.selravo.R;

import co.selravo.video.model.UploadModel;

/**
 * A pick from UploadActivity's retry/discard menu (UploadRetryClickListener): 0 retries the
 * upload, 1 asks before discarding this post, 2 asks before discarding every post. The list is
 * rebuilt from the store after a discard, as the feed's upload rows do.
 */
public final class UploadOptionsClickListener implements DialogInterface.OnClickListener {
    public final UploadActivity activity;
    public final UploadModel model;

    public UploadOptionsClickListener(UploadActivity uploadActivity, UploadModel uploadModel) {
        this.activity = uploadActivity;
        this.model = uploadModel;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        if (which == 0) {
            activity.startUpload(model);
        } else if (which == 1 || which == 2) {
            // Computed once and captured as final, so the title and the later discard click agree
            // on the scope; it is true only for index 2.
            final boolean all = which == 2;
            final Dialog dialog = new Dialog(activity, R.style.FullWidthDialogBox);
            dialog.setContentView(R.layout.layout_custom_dialog_with_title);
            ((TextView) dialog.findViewById(R.id.linkDialogTitleTextView)).setText(all ? "Discard all posts?" : "Discard this post?");
            // The layout's message line is hidden, leaving the title as the only text.
            dialog.findViewById(R.id.linkDialogMessageTextView).setVisibility(View.GONE);
            Button positiveButton = dialog.findViewById(R.id.gotIt_dialog_btn);
            positiveButton.setText("Discard");
            positiveButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The event is logged for either scope before the store changes.
                    FirebaseAnalyticsEvent.logEvent("UPLOAD", "VIDEO_UPLOAD_REMOVE_CLICK");
                    if (all) {
                        activity.uploadRepository.clearUploads();
                    } else {
                        activity.uploadRepository.deleteUpload(model.uploadId);
                    }
                    // Reloads after the removal, so the list no longer shows the discarded rows
                    // once the dialog closes.
                    activity.refreshUploadList();
                    dialog.dismiss();
                }
            });
            dialog.findViewById(R.id.cancel_dialog_btn).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialog.dismiss();
                }
            });
            // A fresh dialog is built and shown on every tap of choice 1 or 2.
            dialog.show();
        }
    }
}
