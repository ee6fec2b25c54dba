package obsfuctaed;

import app.lanravo.revamp.fragment.ShareFragment;
import app.lanravo.revamp.fragment.ShareStartDownloadListener;

/**
 * ShareFragment's Instagram share button (iv_instagram_share): downloads the Instagram video, then hands it to Instagram (target 1); the download button's listener with its own target.
 */
public class ShareIconClickListener extends ShareStartDownloadListener {
    public ShareIconClickListener(ShareFragment fragment) {
        super(fragment, 1, "btn_instagram");
    }
}
