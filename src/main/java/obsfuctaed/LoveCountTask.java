package obsfuctaed;

import app.lanravo.revamp.model.beans.Post;
import app.lanravo.revamp.model.beans.Tale;
import app.lanravo.ui.fragments.HomeFollowingFragment;

/**
 * The following feed's trail love broadcast, run on the UI thread: the first type 5 post of that
 * trail takes the new love count and counter, and only its row is redrawn (as the feed fragment's
 * like receiver does).
 */
public class LoveCountTask implements Runnable {
    public final HomeFollowingFragment fragment;
    public final String trailId;
    public final String loveCount;
    public final String counter;

    public LoveCountTask(HomeFollowingFragment fragment, String trailId, String loveCount, String counter) {
        this.fragment = fragment;
        this.trailId = trailId;
        this.loveCount = loveCount;
        this.counter = counter;
    }

    @Override
    public void run() {
        if (fragment.posts == null) {
            return;
        }
        for (int i = 0; i < fragment.posts.size(); i++) {
            Post post = fragment.posts.get(i);
            Tale tale = post.tale;
            if (post.type == 5 && tale != null && tale.trail.getTrailId().equalsIgnoreCase(trailId)) {
                tale.trail.setTrailLoves(Integer.parseInt(loveCount));
                tale.trail.setTrailLoveCounter(Integer.parseInt(counter));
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
