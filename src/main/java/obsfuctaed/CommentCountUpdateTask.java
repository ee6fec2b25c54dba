/*
 * Plugs a comment broadcast into the shared card scan: matches picks the card by trail id,
 * ignoring case, and update writes the new count into the card's love-count object.
 */
package obsfuctaed;

import app.lanravo.revamp.adapter.StaggeredCustomFeedAdapter;
import app.lanravo.revamp.fragment.GenericContentFragment;
import app.lanravo.revamp.model.Feed;

/**
 * Applies a comment broadcast: the trail's card gets the new total of comments.
 */
public final class CommentCountUpdateTask extends FeedCardUpdateTask {
    public final String trailId;
    public final String commentCount;

    public CommentCountUpdateTask(GenericContentFragment fragment, String trailId, String commentCount) {
        super(fragment);
        this.trailId = trailId;
        this.commentCount = commentCount;
    }

    @Override
    protected boolean matches(Feed item) {
        return item.getStaggeredInfo().getTrailData().getTrailId().equalsIgnoreCase(trailId);
    }

    @Override
    protected boolean update(StaggeredCustomFeedAdapter adapter, Feed item, int position) {
        // A non-numeric count makes parseInt throw before any redraw is posted; returning false
        // keeps the card in the list and redraws it.
        UiHelper.getLoveCount(item).totalComments = Integer.parseInt(commentCount);
        return false;
    }
}
