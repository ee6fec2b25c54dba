package obsfuctaed;

import app.lanravo.revamp.fragment.ShareFragment;
import app.lanravo.revamp.fragment.ShareStartDownloadListener;

/**
 * ShareFragment's WhatsApp share button (iv_whatsapp_share): downloads the WhatsApp video, then hands it to WhatsApp (target 3); the download button's listener with its own target.
 */
public class ShareTargetClickListener extends ShareStartDownloadListener {
    public ShareTargetClickListener(ShareFragment fragment) {
        super(fragment, 3, "btn_whatsapp");
    }
}
