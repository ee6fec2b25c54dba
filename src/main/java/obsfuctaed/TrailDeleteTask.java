package obsfuctaed;

import app.lanravo.revamp.adapter.StaggeredCustomFeedAdapter;
import app.lanravo.revamp.fragment.GenericContentFragment;
import app.lanravo.revamp.model.Feed;

/**
 * Applies a delete broadcast: the trail's card leaves the feed (the scan stops at once, so the list is not changed under a running iteration).
 * Runs off the main thread (the receivers hand it to AsyncTask.execute): it scans the fragment's
 * feed for the first matching card, changes it, and posts the redraw of that adapter position to
 * the main thread. Only the first match is changed.
 */
public final class TrailDeleteTask implements Runnable {
    public final GenericContentFragment fragment;
    public final String trailId;

    public TrailDeleteTask(GenericContentFragment fragment, String trailId) {
        this.fragment = fragment;
        this.trailId = trailId;
    }

    @Override
    public void run() {
        StaggeredCustomFeedAdapter adapter = fragment.getFeedAdapter();
        int position = 0;
        for (Feed item : adapter.items) {
            if ((item.getModel() == Feed.Model.TYPE_VIDEO || item.getModel() == Feed.Model.TYPE_PHOTO)
                    && item.getStaggeredInfo().getTrailData().getTrailId().equalsIgnoreCase(trailId)) {
                adapter.items.remove(position);
                final int changed = position;
                fragment.requireActivity().runOnUiThread(() -> adapter.notifyItemRemoved(changed));
                break;
            }
            position++;
        }
    }
}
