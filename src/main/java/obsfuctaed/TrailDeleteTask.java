package obsfuctaed;

import app.lanravo.revamp.adapter.StaggeredCustomFeedAdapter;
import app.lanravo.revamp.fragment.GenericContentFragment;
import app.lanravo.revamp.model.Feed;

/**
 * Applies a delete broadcast: the trail's card leaves the feed (the scan stops at once, so the list is not changed under a running iteration).
 */
public final class TrailDeleteTask extends FeedCardUpdateTask {
    public final String trailId;

    public TrailDeleteTask(GenericContentFragment fragment, String trailId) {
        super(fragment);
        this.trailId = trailId;
    }

    @Override
    protected boolean matches(Feed item) {
        return item.getStaggeredInfo().getTrailData().getTrailId().equalsIgnoreCase(trailId);
    }

    @Override
    protected boolean update(StaggeredCustomFeedAdapter adapter, Feed item, int position) {
        adapter.items.remove(position);
        return true;
    }
}
