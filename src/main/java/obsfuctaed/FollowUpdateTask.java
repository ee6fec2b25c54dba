package obsfuctaed;

import app.lanravo.revamp.adapter.StaggeredCustomFeedAdapter;
import app.lanravo.revamp.fragment.GenericContentFragment;
import app.lanravo.revamp.model.Feed;

/**
 * Applies a follow broadcast to the first trail card of that user ("true" in any case means following; anything else, also a missing extra, not following).
 * Runs off the main thread (the receivers hand it to AsyncTask.execute): it scans the fragment's
 * feed for the first matching card, changes it, and posts the redraw of that adapter position to
 * the main thread. Only the first match is changed.
 */
public final class FollowUpdateTask implements Runnable {
    public final GenericContentFragment fragment;
    public final String userId;
    public final String isFollowing;

    public FollowUpdateTask(GenericContentFragment fragment, String userId, String isFollowing) {
        this.fragment = fragment;
        this.userId = userId;
        this.isFollowing = isFollowing;
    }

    @Override
    public void run() {
        StaggeredCustomFeedAdapter adapter = fragment.getFeedAdapter();
        int position = 0;
        for (Feed item : adapter.items) {
            if ((item.getModel() == Feed.Model.TYPE_VIDEO || item.getModel() == Feed.Model.TYPE_PHOTO)
                    && item.getStaggeredInfo().getOtherUserInfo().getUserId().equalsIgnoreCase(userId)) {
                item.getStaggeredInfo().getOtherUserInfo().setFollowing(Boolean.parseBoolean(isFollowing));
                final int changed = position;
                fragment.requireActivity().runOnUiThread(() -> adapter.notifyItemChanged(changed));
                break;
            }
            position++;
        }
    }
}
