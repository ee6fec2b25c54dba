package obsfuctaed;

import app.lanravo.revamp.adapter.CustomFeedAdapter;

import android.view.View;

import co.selravo.video.model.UploadModel;

import java.util.List;

/**
 * Menu tap on a failed row that reloadUploads built: opens the retry/discard menu for the upload
 * at that row's index.
 */
public class UploadOptionMenuListener implements View.OnClickListener {
    public final CustomFeedAdapter adapter;
    public final List<UploadModel> uploads;
    public final int index;

    public UploadOptionMenuListener(CustomFeedAdapter adapter, List<UploadModel> uploads, int index) {
        this.adapter = adapter;
        this.uploads = uploads;
        this.index = index;
    }

    @Override
    public void onClick(View view) {
        adapter.showUploadMenu(uploads.get(index));
    }
}
