package obsfuctaed;

import app.lanravo.revamp.model.beans.Post;
import app.lanravo.revamp.model.beans.Tale;
import app.lanravo.ui.fragments.HomeFollowingFragment;
import app.lanravo.util.StringUtils;

/**
 * The following feed's comment broadcast, run on the UI thread: the first type 5 post of that
 * trail takes the new comment count, and only its row is redrawn (as the feed fragment's comment
 * receiver does).
 */
public class CommentCountTask implements Runnable {
    public final HomeFollowingFragment fragment;
    public final String trailId;
    public final String commentCount;

    public CommentCountTask(HomeFollowingFragment fragment, String trailId, String commentCount) {
        this.fragment = fragment;
        this.trailId = trailId;
        this.commentCount = commentCount;
    }

    @Override
    public void run() {
        if (fragment.posts == null || !StringUtils.isValid(trailId)) {
            return;
        }
        for (int i = 0; i < fragment.posts.size(); i++) {
            Post post = fragment.posts.get(i);
            Tale tale = post.tale;
            if (post.type == 5 && tale != null && tale.trail.getTrailId().equalsIgnoreCase(trailId)) {
                tale.trail.setTrailComments(Integer.parseInt(commentCount));
                final int position = i;
                fragment.activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (fragment.feedAdapter != null) {
                            fragment.feedAdapter.notifyItemChanged(position);
                        }
                    }
                });
                return;
            }
        }
    }
}
