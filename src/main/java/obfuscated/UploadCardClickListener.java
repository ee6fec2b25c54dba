package obfuscated;

import android.view.View;

import app.lanravo.revamp.model.Feed;
import app.lanravo.revamp.model.UploadInfo;

/**
 * Tap on a pending-upload card in the profile feed: a card whose upload failed (error or poor
 * network) starts the upload again, as its retry button does; other states ignore the tap.
 */
public final class UploadCardClickListener implements View.OnClickListener {
    public final FeedAdapter adapter;
    public final UploadInfo uploadInfo;
    public final Feed feed;

    public UploadCardClickListener(FeedAdapter adapter, UploadInfo uploadInfo, Feed feed) {
        this.adapter = adapter;
        this.uploadInfo = uploadInfo;
        this.feed = feed;
    }

    @Override
    public void onClick(View view) {
        UploadInfo.UploadStatus status = uploadInfo.getUploadStatus();
        if (status == UploadInfo.UploadStatus.ERROR || status == UploadInfo.UploadStatus.POOR_NETWORK) {
            new UploadRetryListener(feed).onClick(view);
        }
    }
}
