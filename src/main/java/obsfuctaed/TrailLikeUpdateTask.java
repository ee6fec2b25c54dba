package obsfuctaed;

import app.lanravo.revamp.adapter.StaggeredCustomFeedAdapter;
import app.lanravo.revamp.fragment.GenericContentFragment;
import app.lanravo.revamp.model.Feed;

/**
 * Applies a like broadcast to the card of its trail: loveCount goes to the card's love count, counter to the trail's love counter (a missing extra arrives as "null" and makes parseInt throw).
 */
public final class TrailLikeUpdateTask extends FeedCardUpdateTask {
    public final String trailId;
    public final String loveCount;
    public final String counter;

    public TrailLikeUpdateTask(GenericContentFragment fragment, String trailId, String loveCount, String counter) {
        super(fragment);
        this.trailId = trailId;
        this.loveCount = loveCount;
        this.counter = counter;
    }

    @Override
    protected boolean matches(Feed item) {
        return item.getStaggeredInfo().getTrailData().getTrailId().equalsIgnoreCase(trailId);
    }

    @Override
    protected boolean update(StaggeredCustomFeedAdapter adapter, Feed item, int position) {
        UiHelper.getLoveCount(item).loveCount = Integer.parseInt(loveCount);
        item.getStaggeredInfo().getTrailData().getLoveCount().loveCounter = Integer.parseInt(counter);
        return false;
    }
}
