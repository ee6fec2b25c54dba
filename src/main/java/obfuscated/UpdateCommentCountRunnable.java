package obfuscated;

import app.lanravo.revamp.fragment.TrailsFragment;
import app.lanravo.revamp.model.Feed;

import java.util.Iterator;

/**
 * Applies a trail's new comment count (the comment-count broadcast) to its video row and refreshes the row on the UI thread.
 */
public final class UpdateCommentCountRunnable implements Runnable {
    public final TrailsFragment.TrailsReceiver receiver;
    public final String trailId;
    public final String commentCount;

    public UpdateCommentCountRunnable(TrailsFragment.TrailsReceiver receiver, String trailId, String commentCount) {
        this.receiver = receiver;
        this.trailId = trailId;
        this.commentCount = commentCount;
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
                    // parseInt throws on non-numeric text, as the love-count update does.
                    next.getInfo().getTrailData().setTotalComments(Integer.parseInt(commentCount));
                    receiver.fragment.activity.runOnUiThread(new NotifyItemChangedRunnable(receiver, i));
                    return;
                }
                i++;
            }
        }
    }
}
