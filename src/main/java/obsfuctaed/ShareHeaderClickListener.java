package obsfuctaed;

import android.view.View;

import app.lanravo.revamp.fragment.ShareFragment;

/**
 * ShareFragment's Facebook share button (iv_fb_share): downloads the Facebook video, then opens Facebook's share dialog (target 2), as ShareStartDownloadListener does for the download button.
 */
public class ShareHeaderClickListener implements View.OnClickListener {
    public final ShareFragment fragment;

    public ShareHeaderClickListener(ShareFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.shareTarget = 2;
        fragment.startDownload();
        fragment.logShareClick("btn_facebook");
    }
}
