package obfuscated;

import app.lanravo.revamp.fragment.TrailsFragment;
import app.lanravo.revamp.model.Feed;

import java.util.Iterator;

/**
 * Applies a trail's new thumbnail (the thumbnail broadcast) to its video row and refreshes the row on the UI thread.
 */
public final class UpdateThumbnailRunnable implements Runnable {
    public final TrailsFragment.TrailsReceiver receiver;
    public final String trailId;
    public final String thumbnail;

    public UpdateThumbnailRunnable(TrailsFragment.TrailsReceiver receiver, String trailId, String thumbnail) {
        this.receiver = receiver;
        this.trailId = trailId;
        this.thumbnail = thumbnail;
    }

    @Override
    public final void run() {
        TrailFeedAdapter adapter = receiver.fragment.feedAdapter;
        // A null adapter makes the whole update a no-op.
        if (adapter != null) {
            int i = 0;
            Iterator<Feed> it = adapter.getItems().iterator();
            while (it.hasNext()) {
                Feed next = it.next();
                // Only the first video item whose trail id matches, ignoring case, is updated.
                if (next.getModel() == Feed.Model.TYPE_VIDEO && next.getInfo().getTrailData().getTrailId().equalsIgnoreCase(trailId)) {
                    // The row draws the info's photo; the trail keeps the same image as its thumb.
                    next.getInfo().getTrailData().setThumbImage(thumbnail);
                    next.getInfo().setUrlPhoto(thumbnail);
                    receiver.fragment.activity.runOnUiThread(new NotifyItemChangedRunnable(receiver, i));
                    return;
                }
                i++;
            }
        }
    }
}
