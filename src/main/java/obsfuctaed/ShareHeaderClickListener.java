package obsfuctaed;

import app.lanravo.revamp.fragment.ShareFragment;
import app.lanravo.revamp.fragment.ShareStartDownloadListener;

/**
 * ShareFragment's Facebook share button (iv_fb_share): downloads the Facebook video, then opens Facebook's share dialog (target 2); the download button's listener with its own target.
 */
public class ShareHeaderClickListener extends ShareStartDownloadListener {
    public ShareHeaderClickListener(ShareFragment fragment) {
        super(fragment, 2, "btn_facebook");
    }
}
