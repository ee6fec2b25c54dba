/*
 * Handles the choice made in an upload's options dialog: item 0 retries the upload through the
 * adapter, and items 1 and 2 each open a confirmation dialog whose Discard button removes this one
 * upload or all uploads. Both confirmations use one shared layout with the message hidden, and
 * hand this listener and the dialog to DiscardPostClickListener or DiscardAllPostsClickListener,
 * which reach the adapter and model through this object's public fields and close the dialog when
 * done. Cancel only dismisses.
 */
package app.lanravo.revamp.adapter;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import app.lanravo.R;

import co.selravo.video.model.UploadModel;

import obsfuctaed.UiHelper;

public class UploadOptionsClickListener implements DialogInterface.OnClickListener {

    /**
     * Public so the discard listeners can reach the adapter's database helper and its
     * reloadUploads method.
     */
    public final CustomFeedAdapter adapter;
    /**
     * The upload the options were opened for; its uploadId selects what DiscardPostClickListener
     * deletes.
     */
    public final UploadModel       model;

    public UploadOptionsClickListener(CustomFeedAdapter feedAdapter, UploadModel model) {
        this.adapter = feedAdapter;
        this.model = model;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        // which is the index of the tapped item; any value other than 0, 1 or 2 does nothing.
        if (which == 0) {
            adapter.retryUpload(model);
        } else if (which == 1) {
            final Dialog dialog = new Dialog(adapter.activity, R.style.FullWidthDialogBox);
            dialog.setContentView(R.layout.layout_custom_dialog_with_title);

            // getWindow can return null, so the background colour is only set when a window
            // exists.
            if (dialog.getWindow() != null)
                UiHelper.setWindowBackgroundColor(0, dialog.getWindow());

            TextView titleTextView = (TextView) dialog.findViewById(R.id.linkDialogTitleTextView);
            TextView textView = (TextView) dialog.findViewById(R.id.linkDialogMessageTextView);
            Button positiveButton = (Button) dialog.findViewById(R.id.gotIt_dialog_btn);
            Button negativeButton = (Button) dialog.findViewById(R.id.cancel_dialog_btn);

            // Only the title and the positive label are customised; the message view is hidden
            // because the title alone asks the question.
            titleTextView.setText("Discard this post?");

            textView.setVisibility(View.GONE);

            positiveButton.setText("Discard");

            // Passing this gives the discard listener the adapter and the model, and the dialog
            // reference lets it close the dialog after deleting.
            positiveButton.setOnClickListener(new DiscardPostClickListener(this, dialog));

            // Cancel closes the dialog and leaves the upload in place.
            negativeButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialog.dismiss();
                }
            });

            dialog.show();

        } else if (which == 2) {

            // Same setup as item 1; only the title and the positive action differ, the latter
            // clearing all uploads instead of one.
            final Dialog dialog = new Dialog(adapter.activity, R.style.FullWidthDialogBox);
            dialog.setContentView(R.layout.layout_custom_dialog_with_title);

            if (dialog.getWindow() != null)
                UiHelper.setWindowBackgroundColor(0, dialog.getWindow());

            TextView titleTextView = (TextView) dialog.findViewById(R.id.linkDialogTitleTextView);
            TextView textView = (TextView) dialog.findViewById(R.id.linkDialogMessageTextView);
            Button positiveButton = (Button) dialog.findViewById(R.id.gotIt_dialog_btn);
            Button negativeButton = (Button) dialog.findViewById(R.id.cancel_dialog_btn);

            titleTextView.setText("Discard all posts?");

            textView.setVisibility(View.GONE);

            positiveButton.setText("Discard");

            // DiscardAllPostsClickListener uses only the adapter from this listener; the model
            // plays no part in clearing.
            positiveButton.setOnClickListener(new DiscardAllPostsClickListener(this, dialog));

            // Cancel only closes the dialog; no uploads are touched.
            negativeButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialog.dismiss();
                }
            });

            dialog.show();
        }
    }
}
