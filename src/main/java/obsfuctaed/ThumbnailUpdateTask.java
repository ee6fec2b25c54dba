/*
 * Applies one thumbnail broadcast: a card whose trail id matches gets the new URL set as its
 * staggered info photo.
 */
package obsfuctaed;

import app.lanravo.revamp.adapter.StaggeredCustomFeedAdapter;
import app.lanravo.revamp.fragment.GenericContentFragment;
import app.lanravo.revamp.model.Feed;

/**
 * Applies a thumbnail broadcast: the trail's card shows the new thumbnail.
 */
public final class ThumbnailUpdateTask extends FeedCardUpdateTask {
    public final String trailId;
    public final String thumbnail;

    public ThumbnailUpdateTask(GenericContentFragment fragment, String trailId, String thumbnail) {
        super(fragment);
        this.trailId = trailId;
        this.thumbnail = thumbnail;
    }

    @Override
    protected boolean matches(Feed item) {
        // Case-insensitive, so ids that differ only in letter case still match.
        return item.getStaggeredInfo().getTrailData().getTrailId().equalsIgnoreCase(trailId);
    }

    @Override
    protected boolean update(StaggeredCustomFeedAdapter adapter, Feed item, int position) {
        item.getStaggeredInfo().setUrlPhoto(thumbnail);
        // Returns false, where the delete task returns true after removing its card.
        return false;
    }
}
