package obsfuctaed;

import app.lanravo.revamp.adapter.StaggeredCustomFeedAdapter;
import app.lanravo.revamp.fragment.GenericContentFragment;
import app.lanravo.revamp.model.Feed;

/**
 * Applies a like broadcast to the card of its trail: loveCount goes to the card's love count, counter to the trail's love counter (a missing extra arrives as "null" and makes parseInt throw).
 * Runs off the main thread (the receivers hand it to AsyncTask.execute): it scans the fragment's
 * feed for the first matching card, changes it, and posts the redraw of that adapter position to
 * the main thread. Only the first match is changed.
 */
public final class TrailLikeUpdateTask implements Runnable {
    public final GenericContentFragment fragment;
    public final String trailId;
    public final String loveCount;
    public final String counter;

    public TrailLikeUpdateTask(GenericContentFragment fragment, String trailId, String loveCount, String counter) {
        this.fragment = fragment;
        this.trailId = trailId;
        this.loveCount = loveCount;
        this.counter = counter;
    }

    @Override
    public void run() {
        StaggeredCustomFeedAdapter adapter = fragment.getFeedAdapter();
        int position = 0;
        for (Feed item : adapter.items) {
            if ((item.getModel() == Feed.Model.TYPE_VIDEO || item.getModel() == Feed.Model.TYPE_PHOTO)
                    && item.getStaggeredInfo().getTrailData().getTrailId().equalsIgnoreCase(trailId)) {
                UiHelper.getLoveCount(item).loveCount = Integer.parseInt(loveCount);
                item.getStaggeredInfo().getTrailData().getLoveCount().loveCounter = Integer.parseInt(counter);
                final int changed = position;
                fragment.requireActivity().runOnUiThread(() -> adapter.notifyItemChanged(changed));
                break;
            }
            position++;
        }
    }
}
