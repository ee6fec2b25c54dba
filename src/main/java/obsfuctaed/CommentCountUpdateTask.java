package obsfuctaed;

import app.lanravo.revamp.adapter.StaggeredCustomFeedAdapter;
import app.lanravo.revamp.fragment.GenericContentFragment;
import app.lanravo.revamp.model.Feed;

/**
 * Applies a comment broadcast: the trail's card gets the new total of comments.
 * Runs off the main thread (the receivers hand it to AsyncTask.execute): it scans the fragment's
 * feed for the first matching card, changes it, and posts the redraw of that adapter position to
 * the main thread. Only the first match is changed.
 */
public final class CommentCountUpdateTask implements Runnable {
    public final GenericContentFragment fragment;
    public final String trailId;
    public final String commentCount;

    public CommentCountUpdateTask(GenericContentFragment fragment, String trailId, String commentCount) {
        this.fragment = fragment;
        this.trailId = trailId;
        this.commentCount = commentCount;
    }

    @Override
    public void run() {
        StaggeredCustomFeedAdapter adapter = fragment.getFeedAdapter();
        int position = 0;
        for (Feed item : adapter.items) {
            if ((item.getModel() == Feed.Model.TYPE_VIDEO || item.getModel() == Feed.Model.TYPE_PHOTO)
                    && item.getStaggeredInfo().getTrailData().getTrailId().equalsIgnoreCase(trailId)) {
                UiHelper.getLoveCount(item).totalComments = Integer.parseInt(commentCount);
                final int changed = position;
                fragment.requireActivity().runOnUiThread(() -> adapter.notifyItemChanged(changed));
                break;
            }
            position++;
        }
    }
}
