/*
 * Applies one rename broadcast: a card whose trail id matches gets the new name set on its
 * staggered trail data.
 */
package obsfuctaed;

import app.lanravo.revamp.adapter.StaggeredCustomFeedAdapter;
import app.lanravo.revamp.fragment.GenericContentFragment;
import app.lanravo.revamp.model.Feed;

/**
 * Applies a rename broadcast: the trail's card shows the new name.
 */
public final class TrailNameUpdateTask extends FeedCardUpdateTask {
    public final String trailId;
    public final String trailName;

    public TrailNameUpdateTask(GenericContentFragment fragment, String trailId, String trailName) {
        super(fragment);
        this.trailId = trailId;
        this.trailName = trailName;
    }

    @Override
    protected boolean matches(Feed item) {
        // Case-insensitive, so ids that differ only in letter case still match.
        return item.getStaggeredInfo().getTrailData().getTrailId().equalsIgnoreCase(trailId);
    }

    @Override
    protected boolean update(StaggeredCustomFeedAdapter adapter, Feed item, int position) {
        item.getStaggeredInfo().getTrailData().setName(trailName);
        // Returns false, where the delete task returns true after removing its card.
        return false;
    }
}
