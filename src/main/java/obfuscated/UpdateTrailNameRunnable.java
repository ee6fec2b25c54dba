package obfuscated;

import app.lanravo.revamp.fragment.TrailsFragment;
import app.lanravo.revamp.model.Feed;

import java.util.Iterator;

/**
 * Applies a trail's new name (the rename broadcast) to its video row and refreshes the row on the UI thread.
 */
public final class UpdateTrailNameRunnable implements Runnable {
    public final TrailsFragment.TrailsReceiver receiver;
    public final String trailId;
    public final String trailName;

    public UpdateTrailNameRunnable(TrailsFragment.TrailsReceiver receiver, String trailId, String trailName) {
        this.receiver = receiver;
        this.trailId = trailId;
        this.trailName = trailName;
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
                    next.getInfo().getTrailData().setName(trailName);
                    receiver.fragment.activity.runOnUiThread(new NotifyItemChangedRunnable(receiver, i));
                    return;
                }
                i++;
            }
        }
    }
}
