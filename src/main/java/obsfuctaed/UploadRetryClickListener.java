package obsfuctaed;

import app.lanravo.revamp.adapter.CustomFeedAdapter;

import android.view.View;

import co.selravo.video.model.UploadModel;

/**
 * Retry tap on a failed upload row: hands the upload the row was failed with to retryUpload.
 */
public class UploadRetryClickListener implements View.OnClickListener {
    public final CustomFeedAdapter adapter;
    public final UploadModel upload;

    public UploadRetryClickListener(CustomFeedAdapter adapter, UploadModel upload) {
        this.adapter = adapter;
        this.upload = upload;
    }

    @Override
    public void onClick(View view) {
        adapter.retryUpload(upload);
    }
}
