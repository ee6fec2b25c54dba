package obfuscated;

import android.app.Dialog;
import android.view.View;

import app.lanravo.ui.activities.PostShareActivity;

/**
 * The "trail" choice of the post share screen's share-type dialog: switches the screen to trail
 * mode (the titles onCreate gives that mode), re-parses the share data, starts the video download
 * and then closes the dialog. ShareWatermarkClickListener is the post choice.
 */
public final class TrailShareClickListener implements View.OnClickListener {
    public final PostShareActivity activity;
    public final Dialog dialog;

    public TrailShareClickListener(PostShareActivity postShareActivity, Dialog dialog) {
        this.activity = postShareActivity;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        PostShareActivity postShareActivity = this.activity;
        postShareActivity.titleTextView.setText("Share Post Video");
        postShareActivity.downloadLayoutText.setText("Download Video");
        postShareActivity.shareMode = postShareActivity.trailMode;
        postShareActivity.parseShareJson();
        postShareActivity.startDownload();
        this.dialog.dismiss();
    }
}
