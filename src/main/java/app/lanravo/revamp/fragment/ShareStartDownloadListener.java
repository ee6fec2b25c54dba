package app.lanravo.revamp.fragment;

import android.view.View;

/**
 * Starts the video download from the ShareFragment.
 */
public class ShareStartDownloadListener implements View.OnClickListener{
    public final ShareFragment fragment;

    public ShareStartDownloadListener(ShareFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // Selects the default share URL; on completion this target only shows a success toast.
        fragment.shareTarget = 4; // 4 for other
        fragment.startDownload();
        fragment.logShareClick("btn_download");
    }
}
