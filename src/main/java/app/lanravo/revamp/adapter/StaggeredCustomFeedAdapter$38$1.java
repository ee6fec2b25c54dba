/*
 * Tryout animation callback. When the animation starts, it asks the trail post manager to update
 * the wishlist for the post with "1". When it ends, it raises the post's tryout count, marks the
 * post as tried, saves it and redraws the count and icon.
 */
package app.lanravo.revamp.adapter;

import app.lanravo.util.smallbang.SmallBangListener;

public class StaggeredCustomFeedAdapter$38$1 implements SmallBangListener {
    public final StaggeredCustomFeedAdapter$38 outer$1;
    public final int position;

    public StaggeredCustomFeedAdapter$38$1(final StaggeredCustomFeedAdapter$38 outer, final int position) {
        this.outer$1=outer;
        this.position=position;
    }
    
    @Override
    public void animationEnded() {
        // The new count is the captured value plus one; for example, 4 becomes 5.
        outer$1.post.setTryoutCount(position + 1);
        outer$1.post.setTryoutStatus(true);
        // The post is saved before the view is refreshed from it.
        outer$1.adapter.dbHelper.updatePost(outer$1.post);
        outer$1.adapter.setTryoutState(outer$1.post, outer$1.holder.wishListCountTextView, outer$1.holder.tryoutImageView);
    }
    
    @Override
    public void animationStarted() {
        // The wishlist request goes out as soon as the animation begins, before the local count
        // changes.
        outer$1.adapter.trailPostManager.updateWishlist(outer$1.post.getPostId(), "1");
    }
}
