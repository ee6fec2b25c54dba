package app.lanravo.revamp.fragment;

import android.view.View;

/**
 * Starts the video download from the ShareFragment.
 */
public class ShareStartDownloadListener implements View.OnClickListener{
    public final ShareFragment fragment;
    // The share target and the analytics item name; the app-specific share buttons pass their own.
    private final int shareTarget;
    private final String itemName;

    public ShareStartDownloadListener(ShareFragment fragment) {
        // Selects the default share URL; on completion this target only shows a success toast.
        this(fragment, 4, "btn_download"); // 4 for other
    }

    protected ShareStartDownloadListener(ShareFragment fragment, int shareTarget, String itemName) {
        this.fragment = fragment;
        this.shareTarget = shareTarget;
        this.itemName = itemName;
    }

    @Override
    public void onClick(View v) {
        fragment.shareTarget = shareTarget;
        fragment.startDownload();
        fragment.logShareClick(itemName);
    }
}
