package obsfuctaed;

import android.view.View;

import app.lanravo.revamp.fragment.ShareFragment;

/**
 * ShareFragment's Instagram share button (iv_instagram_share): downloads the Instagram video, then hands it to Instagram (target 1), as ShareStartDownloadListener does for the download button.
 */
public class ShareIconClickListener implements View.OnClickListener {
    public final ShareFragment fragment;

    public ShareIconClickListener(ShareFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.shareTarget = 1;
        fragment.startDownload();
        fragment.logShareClick("btn_instagram");
    }
}
