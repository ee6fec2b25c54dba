/*
 * Finishes a try-out on a nearby post around the burst animation that TryoutClickListener starts.
 * When the animation starts, it sends wish list value "1" for the post. When it ends, it raises
 * the count, marks the post as tried, saves it to the local database and rebinds the count views.
 */
package obsfuctaed;

import app.lanravo.revamp.adapter.CustomFeedAdapter;

import app.lanravo.util.smallbang.SmallBangListener;

public class TryoutBangListener implements SmallBangListener {
    
    public final TryoutClickListener clickListener;
    public final int tryoutCount;

    public TryoutBangListener(TryoutClickListener listener, int i) {
        super();
        clickListener = listener;
        tryoutCount = i;
    }

    @Override
    public void onEnd() {
        // The count was captured at tap time, so a stored 4 becomes 5 here even though the update
        // waits for the animation to end.
        clickListener.post.setTryoutCount(tryoutCount + 1);
        clickListener.post.setTryoutStatus(true);
        clickListener.this$0.dbHelper.insertTryOutPost(clickListener.post);
        clickListener.this$0.bindTryoutCount(clickListener.post, clickListener.holder.wishListCountTextView, clickListener.holder.tryoutImageView);
    }

    @Override
    public void onStart() {
        clickListener.this$0.trailPostManagers.updateWishList(clickListener.post.getPostId(), "1");
    }
}
