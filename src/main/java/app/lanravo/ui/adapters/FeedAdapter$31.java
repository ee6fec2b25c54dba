/*
 * Reacts to a choice from a list dialog about a pending video upload. Index 0 retries the upload
 * through the adapter. Index 1 asks for confirmation before discarding this upload, and index 2
 * asks before discarding all uploads. A confirmed discard deletes from the local database, then
 * refreshes the adapter's upload list and closes the confirmation dialog. Any other index does
 * nothing.
 */
package app.lanravo.ui.adapters;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import app.lanravo.R;
import app.lanravo.util.analytics.FirebaseAnalyticsEvent;

import co.selravo.video.model.UploadModel;

import obsfuctaed.UiHelper;

public class FeedAdapter$31 implements DialogInterface.OnClickListener {

    public final FeedAdapter adapter;
    public final UploadModel uploadModel;

    public FeedAdapter$31(FeedAdapter adapter, UploadModel uploadModel) {
        this.adapter = adapter;
        this.uploadModel = uploadModel;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // which is the position of the tapped item, so the branches depend on the list order
        // Retry, Remove, Remove All.
        if (which == 0) {
            //Retry
            FeedAdapter.retryUpload(adapter, uploadModel);

        } else if (which == 1) {
            // Remove
            final Dialog dialog1 = new Dialog(adapter.activity, R.style.FullWidthDialogBox);
            // Both confirmation dialogs use this same layout and differ only in title text and in
            // what the confirm button deletes.
            dialog1.setContentView(R.layout.layout_custom_dialog_with_title);
            // The title view is fetched through UiHelper with the dialog's window, and the other
            // views are looked up directly on the dialog.
            TextView linkDialogTitleTextView = (TextView) UiHelper.findTextView(0, dialog1.getWindow(), dialog1, R.id.linkDialogTitleTextView);
            TextView linkDialogMessageTextView = dialog1.findViewById(R.id.linkDialogMessageTextView);
            Button gotIt_dialog_btn = dialog1.findViewById(R.id.gotIt_dialog_btn);
            Button cancel_dialog_btn = dialog1.findViewById(R.id.cancel_dialog_btn);

            linkDialogTitleTextView.setText("Discard this post?");
            // The message line is hidden, so the title alone carries the question.
            linkDialogMessageTextView.setVisibility(View.GONE);
            gotIt_dialog_btn.setText("Discard");

            gotIt_dialog_btn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    FirebaseAnalyticsEvent.logEvent("UPLOAD","VIDEO_UPLOAD_REMOVE_CLICK");
                    // Deletes only the record with this upload's id. The refresh must follow so
                    // the list stops showing the removed upload.
                    adapter.dbHelper.deleteUpload(uploadModel.id);
                    adapter.refreshUploads();
                    dialog1.dismiss();
                }
            });

            cancel_dialog_btn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog1.dismiss();
                }
            });
            // Nothing is deleted until the confirm button is tapped, and cancel just closes the
            // dialog.
            dialog1.show();

        } else if (which == 2) {
            // Remove All
            final Dialog dialog2 = new Dialog(adapter.activity, R.style.FullWidthDialogBox);
            dialog2.setContentView(R.layout.layout_custom_dialog_with_title);
            TextView linkDialogTitleTextView = (TextView) UiHelper.findTextView(0, dialog2.getWindow(), dialog2, R.id.linkDialogTitleTextView);
            TextView linkDialogMessageTextView = dialog2.findViewById(R.id.linkDialogMessageTextView);
            Button gotIt_dialog_btn = dialog2.findViewById(R.id.gotIt_dialog_btn);
            Button cancel_dialog_btn = dialog2.findViewById(R.id.cancel_dialog_btn);

            linkDialogTitleTextView.setText("Discard all posts?");
            linkDialogMessageTextView.setVisibility(View.GONE);
            gotIt_dialog_btn.setText("Discard");

            gotIt_dialog_btn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The same event name is logged for single and full discards, so analytics
                    // cannot tell the two apart.
                    FirebaseAnalyticsEvent.logEvent("UPLOAD","VIDEO_UPLOAD_REMOVE_CLICK");
                    // Clears every stored upload, not only the one the dialog was opened for,
                    // before refreshing the list.
                    adapter.dbHelper.clearUploads();
                    adapter.refreshUploads();
                    dialog2.dismiss();
                }
            });

            cancel_dialog_btn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog2.dismiss();
                }
            });
            dialog2.show();
        }
    }
}
