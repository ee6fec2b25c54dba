package obsfuctaed;

import app.lanravo.revamp.adapter.CustomFeedAdapter;

import android.view.View;

import co.selravo.video.model.UploadModel;

import java.util.List;

/**
 * Retry tap on a failed row that reloadUploads built: retries the upload at that row's index of
 * the list the rows were built from (not a fresh database read).
 */
public class UploadRetryListener implements View.OnClickListener {
    public final CustomFeedAdapter adapter;
    public final List<UploadModel> uploads;
    public final int index;

    public UploadRetryListener(CustomFeedAdapter adapter, List<UploadModel> uploads, int index) {
        this.adapter = adapter;
        this.uploads = uploads;
        this.index = index;
    }

    @Override
    public void onClick(View view) {
        adapter.retryUpload(uploads.get(index));
    }
}
