/*
 * On click, shows a toast saying the post is downloading, whatever share mode the activity is in;
 * nothing else happens in this listener.
 */
package obfuscated;

import android.view.View;

import app.lanravo.ui.activities.PostShareActivity;

public final class PostDownloadClickListener implements View.OnClickListener {
    public final PostShareActivity activity;

    public PostDownloadClickListener(PostShareActivity postShareActivity) {
        this.activity = postShareActivity;
    }

    @Override
    public final void onClick(View view) {
        if (this.activity.shareMode == this.activity.trailMode) {
            AppUtils5.showToast(this.activity, "Downloading Post, Please wait...", false, false);
        } else {
            AppUtils5.showToast(this.activity, "Downloading Post, Please wait...", false, false);
        }
    }
}
