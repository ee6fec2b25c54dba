/*
 * Toggles the try-out state of a nearby post when its try-out icon is tapped, and does nothing
 * without a network connection. Turning the state on only plays a burst animation and leaves every
 * update to TryoutBangListener's callbacks. Turning it off sends "0" to the post manager, lowers
 * the count, clears the status and rebinds the count views at once.
 */
package obsfuctaed;

import app.lanravo.revamp.adapter.CustomFeedAdapter;

import android.view.View;

import app.lanravo.revamp.model.TypeNearByPostsData;
import app.lanravo.revamp.utils.NetUtil;
import app.lanravo.util.analytics.FirebaseAnalyticsEvent;

public class TryoutClickListener implements View.OnClickListener {
    
    public final TypeNearByPostsData.Post post;
    public final CustomFeedAdapter.FeaturedNearByHolder holder;
    public final CustomFeedAdapter this$0;

    public TryoutClickListener(CustomFeedAdapter customfeedadapter, TypeNearByPostsData.Post post1, CustomFeedAdapter.FeaturedNearByHolder featurednearbyholder) {
        super();
        this.this$0 = customfeedadapter;
        post = post1;
        holder = featurednearbyholder;
    }

    @Override
    public void onClick(View view) {
        if (NetUtil.isNetworkAvailable(this.this$0.activity)) {
            FirebaseAnalyticsEvent.logEvent("HOME_NEARBY", "HOME_NEARBY_POST_TRYOUT_CLICK");
            // The count is read once here and handed to the animation callback, which adds one to
            // it.
            int tryoutCount = post.getTryoutCount();
            if (!post.isTryoutStatus()) {
                this$0.smallBang.playAnimation(holder.tryoutImageView, 20F, new TryoutBangListener(this, tryoutCount));
                return;
            } else {
                this$0.trailPostManagers.updateWishList(post.getPostId(), "0");
                // For example, a count of 5 is shown as 4 right after the tap.
                post.setTryoutCount(tryoutCount - 1);
                post.setTryoutStatus(false);
                this$0.bindTryoutCount(post, holder.wishListCountTextView, holder.tryoutImageView);
                return;
            }
        }
    }
}
