package obfuscated;

import android.view.View;

import app.lanravo.revamp.model.Feed;
import app.lanravo.revamp.model.UploadInfo;

/**
 * Cancel (delete) button of a pending-upload card in the profile feed: the upload's card is taken
 * out of the feed.
 */
public final class UploadCancelListener implements View.OnClickListener {
    public final FeedAdapter adapter;
    public final UploadInfo uploadInfo;
    public final Feed feed;

    public UploadCancelListener(FeedAdapter adapter, UploadInfo uploadInfo, Feed feed) {
        this.adapter = adapter;
        this.uploadInfo = uploadInfo;
        this.feed = feed;
    }

    @Override
    public void onClick(View view) {
        int index = adapter.items.indexOf(feed);
        if (index != -1) {
            adapter.items.remove(index);
            adapter.notifyItemRemoved(index);
        }
    }
}
