package obsfuctaed;

import android.view.View;

import app.lanravo.revamp.fragment.ShareFragment;
import app.lanravo.revamp.utils.Utils;

/**
 * ShareFragment's copy-link button (copy_link_iv, the binding's imageView1): copies the trail's
 * share link (the default share info) to the clipboard. Nothing happens before the share details
 * have arrived.
 */
public class ShareDownloadClickListener implements View.OnClickListener {
    public final ShareFragment fragment;

    public ShareDownloadClickListener(ShareFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        if (fragment.trailDetails == null) return;
        String link = fragment.trailDetails.getData().getTrail().getShareInfo().getDefaultInfo().getLink();
        Utils.copyToClipboard(v.getContext(), link, fragment.postName);
        fragment.logShareClick("btn_copy_link");
    }
}
