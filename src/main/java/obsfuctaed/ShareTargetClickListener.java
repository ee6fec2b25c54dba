package obsfuctaed;

import android.view.View;

import app.lanravo.revamp.fragment.ShareFragment;

/**
 * ShareFragment's WhatsApp share button (iv_whatsapp_share): downloads the WhatsApp video, then hands it to WhatsApp (target 3), as ShareStartDownloadListener does for the download button.
 */
public class ShareTargetClickListener implements View.OnClickListener {
    public final ShareFragment fragment;

    public ShareTargetClickListener(ShareFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.shareTarget = 3;
        fragment.startDownload();
        fragment.logShareClick("btn_whatsapp");
    }
}
