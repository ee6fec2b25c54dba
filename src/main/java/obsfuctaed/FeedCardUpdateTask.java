package obsfuctaed;

import app.lanravo.revamp.adapter.StaggeredCustomFeedAdapter;
import app.lanravo.revamp.fragment.GenericContentFragment;
import app.lanravo.revamp.model.Feed;

/**
 * A broadcast update of one trail card in a GenericContentFragment's feed.
 * Runs on the main thread (the receivers hand it to runOnUiThread): it scans the fragment's
 * feed for the first video or photo card that {@link #matches} the broadcast, changes it with
 * {@link #update}, and posts the redraw (or removal) of that adapter position to the main thread.
 * Only the first match is changed.
 */
public abstract class FeedCardUpdateTask implements Runnable {
    public final GenericContentFragment fragment;

    protected FeedCardUpdateTask(GenericContentFragment fragment) {
        this.fragment = fragment;
    }

    /** Whether this video or photo card is the one the broadcast names. */
    protected abstract boolean matches(Feed item);

    /** Changes the card at this position; true when it was taken out of the list (it is then removed, not redrawn). */
    protected abstract boolean update(StaggeredCustomFeedAdapter adapter, Feed item, int position);

    @Override
    public void run() {
        StaggeredCustomFeedAdapter adapter = fragment.getFeedAdapter();
        int position = 0;
        for (Feed item : adapter.items) {
            if ((item.getModel() == Feed.Model.TYPE_VIDEO || item.getModel() == Feed.Model.TYPE_PHOTO) && matches(item)) {
                final int changed = position;
                if (update(adapter, item, position)) {
                    fragment.requireActivity().runOnUiThread(() -> adapter.notifyItemRemoved(changed));
                } else {
                    fragment.requireActivity().runOnUiThread(() -> adapter.notifyItemChanged(changed));
                }
                break;
            }
            position++;
        }
    }
}
