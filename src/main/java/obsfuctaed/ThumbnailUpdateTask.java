package obsfuctaed;

import app.lanravo.revamp.adapter.StaggeredCustomFeedAdapter;
import app.lanravo.revamp.fragment.GenericContentFragment;
import app.lanravo.revamp.model.Feed;

/**
 * Applies a thumbnail broadcast: the trail's card shows the new thumbnail.
 * Runs off the main thread (the receivers hand it to AsyncTask.execute): it scans the fragment's
 * feed for the first matching card, changes it, and posts the redraw of that adapter position to
 * the main thread. Only the first match is changed.
 */
public final class ThumbnailUpdateTask implements Runnable {
    public final GenericContentFragment fragment;
    public final String trailId;
    public final String thumbnail;

    public ThumbnailUpdateTask(GenericContentFragment fragment, String trailId, String thumbnail) {
        this.fragment = fragment;
        this.trailId = trailId;
        this.thumbnail = thumbnail;
    }

    @Override
    public void run() {
        StaggeredCustomFeedAdapter adapter = fragment.getFeedAdapter();
        int position = 0;
        for (Feed item : adapter.items) {
            if ((item.getModel() == Feed.Model.TYPE_VIDEO || item.getModel() == Feed.Model.TYPE_PHOTO)
                    && item.getStaggeredInfo().getTrailData().getTrailId().equalsIgnoreCase(trailId)) {
                item.getStaggeredInfo().setUrlPhoto(thumbnail);
                final int changed = position;
                fragment.requireActivity().runOnUiThread(() -> adapter.notifyItemChanged(changed));
                break;
            }
            position++;
        }
    }
}
