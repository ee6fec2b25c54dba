package obsfuctaed;

import app.lanravo.revamp.model.beans.Post;
import app.lanravo.revamp.model.beans.Tale;
import app.lanravo.ui.fragments.HomeFollowingFragment;

/**
 * The following feed's follow broadcast, run on the UI thread: sets the new status on every
 * type 5 post by that user, then refreshes the whole list once on the UI thread (as the feed
 * fragment's follow receiver does).
 */
public class FollowUserTask implements Runnable {
    public final HomeFollowingFragment fragment;
    public final String userId;
    public final String isFollowing;

    public FollowUserTask(HomeFollowingFragment fragment, String userId, String isFollowing) {
        this.fragment = fragment;
        this.userId = userId;
        this.isFollowing = isFollowing;
    }

    @Override
    public void run() {
        if (fragment.posts == null) {
            return;
        }
        for (Post post : fragment.posts) {
            Tale tale = post.tale;
            if (post.type == 5 && tale != null && tale.user.getUserId().equalsIgnoreCase(userId)) {
                tale.user.setUserStatus(isFollowing);
            }
        }
        fragment.activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (fragment.feedAdapter != null) {
                    fragment.feedAdapter.notifyDataSetChanged();
                }
            }
        });
    }
}
