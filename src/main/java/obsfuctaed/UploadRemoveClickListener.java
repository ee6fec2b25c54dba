package obsfuctaed;

import app.lanravo.revamp.adapter.CustomFeedAdapter;

import android.view.View;

import co.selravo.video.model.UploadModel;

/**
 * Menu tap on a failed upload row: opens the retry/discard menu for that upload.
 */
public class UploadRemoveClickListener implements View.OnClickListener {
    public final CustomFeedAdapter adapter;
    public final UploadModel upload;

    public UploadRemoveClickListener(CustomFeedAdapter adapter, UploadModel upload) {
        this.adapter = adapter;
        this.upload = upload;
    }

    @Override
    public void onClick(View view) {
        adapter.showUploadMenu(upload);
    }
}
