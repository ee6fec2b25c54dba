/*
 * Finds the first video item in the fragment's adapter whose trail id matches postId, ignoring
 * case. It parses and writes both counts into that item, then posts a NotifyItemChangedRunnable
 * carrying the item's position to the activity's UI thread.
 */
package obfuscated;

import app.lanravo.revamp.fragment.TrailsFragment;
import app.lanravo.revamp.model.Feed;

import java.util.Iterator;

/**
 * Applies new love counts to the matching video trail and refreshes its item on the UI thread.
 */
public final class TrailLoveCountUpdater implements Runnable {
    public final TrailsFragment.TrailsReceiver receiver;
    public final String loveCount;
    public final String loveCounter;
    public final String postId;

    @Override
    public final void run() {
        TrailsFragment.TrailsReceiver receiver = this.receiver;
        String postId = this.postId;
        String loveCount = this.loveCount;
        String loveCounter = this.loveCounter;
        TrailFeedAdapter adapter = receiver.fragment.feedAdapter;
        // With no adapter, run does nothing.
        if (adapter != null) {
            int i = 0;
            Iterator<Feed> it = adapter.getItems().iterator();
            while (it.hasNext()) {
                Feed next = it.next();
                // i counts every item, not only video ones, so it stays equal to the item's
                // adapter position.
                if (next.getModel() == Feed.Model.TYPE_VIDEO && next.getInfo().getTrailData().getTrailId().equalsIgnoreCase(postId)) {
                    // Integer.parseInt throws NumberFormatException for text that is not an
                    // integer, and that exception escapes run.
                    next.getInfo().getTrailData().getLoveCount().setLoveCount(Integer.parseInt(loveCount));
                    next.getInfo().getTrailData().getLoveCount().setLoveCounter(Integer.parseInt(loveCounter));
                    receiver.fragment.activity.runOnUiThread(new NotifyItemChangedRunnable(receiver, i));
                    // Returning here means only the first item with a matching id is updated, even
                    // if several share it.
                    return;
                }
                i++;
            }
        }
    }

    public TrailLoveCountUpdater(TrailsFragment.TrailsReceiver receiver, String postId, String loveCount, String loveCounter) {
        this.receiver = receiver;
        this.postId = postId;
        this.loveCount = loveCount;
        this.loveCounter = loveCounter;
    }
}
