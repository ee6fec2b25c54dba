package obsfuctaed;

import app.lanravo.revamp.adapter.StaggeredCustomFeedAdapter;
import app.lanravo.revamp.fragment.GenericContentFragment;
import app.lanravo.revamp.model.Feed;

/**
 * Applies a follow broadcast to the first trail card of that user ("true" in any case means following; anything else, also a missing extra, not following).
 */
public final class FollowUpdateTask extends FeedCardUpdateTask {
    public final String userId;
    public final String isFollowing;

    public FollowUpdateTask(GenericContentFragment fragment, String userId, String isFollowing) {
        super(fragment);
        this.userId = userId;
        this.isFollowing = isFollowing;
    }

    @Override
    protected boolean matches(Feed item) {
        return item.getStaggeredInfo().getOtherUserInfo().getUserId().equalsIgnoreCase(userId);
    }

    @Override
    protected boolean update(StaggeredCustomFeedAdapter adapter, Feed item, int position) {
        item.getStaggeredInfo().getOtherUserInfo().setFollowing(Boolean.parseBoolean(isFollowing));
        return false;
    }
}
