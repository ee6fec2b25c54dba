/*
 * Handles the watermarked-share choice in a dialog: it logs a share event, relabels the activity's
 * title and download text, switches its share mode to the post mode, parses the share data, starts
 * the download and dismisses the dialog.
 */
package obfuscated;

import android.app.Dialog;
import android.os.Build;
import android.view.View;

import app.lanravo.ui.activities.PostShareActivity;

public final class ShareWatermarkClickListener implements View.OnClickListener {
    public final PostShareActivity activity;
    public final Dialog dialog;

    @Override
    public final void onClick(View view) {
        AnalyticsLogger.logEvent("CATEGORY_SHARE", "POST_SHARE");
        PostShareActivity postShareActivity = this.activity;
        postShareActivity.titleTextView.setText("Share Watermarked Post ");
        postShareActivity.downloadLayoutText.setText("Save Image");
        postShareActivity.shareMode = postShareActivity.postMode;
        postShareActivity.parseShareJson();
        PostShareActivity postShareActivity2 = this.activity;
        if (Build.VERSION.SDK_INT >= 23) {
            postShareActivity2.startDownload();
        } else {
            postShareActivity2.startDownload();
        }
        // The dialog closes only after startDownload returns; an exception in an earlier step
        // leaves it open.
        this.dialog.dismiss();
    }

    public ShareWatermarkClickListener(PostShareActivity postShareActivity, Dialog dialog) {
        this.activity = postShareActivity;
        this.dialog = dialog;
    }
}
