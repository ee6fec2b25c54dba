package obsfuctaed;

import app.lanravo.revamp.adapter.CustomFeedAdapter;

import co.selravo.video.model.UploadModel;

/**
 * Posted 1 s after an upload row shows its success text: takes that row (tagged with the upload
 * id) out of the adapter's upload container. The lookup runs after the delay because the container
 * may have been rebuilt meanwhile.
 */
public class UploadSuccessRunnable implements Runnable {
    public final CustomFeedAdapter adapter;
    public final UploadModel upload;

    public UploadSuccessRunnable(CustomFeedAdapter adapter, UploadModel upload) {
        this.adapter = adapter;
        this.upload = upload;
    }

    @Override
    public void run() {
        try {
            adapter.uploadContainer.removeView(adapter.uploadContainer.findViewWithTag(upload.uploadId));
        } catch (NullPointerException ignored) {
        }
    }
}
