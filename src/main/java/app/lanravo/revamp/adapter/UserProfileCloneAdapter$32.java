/*
 * Toggles a nearby post's tryout state, only while the network is available. Turning it on plays a
 * burst on the tryout icon and sends wish list value "1" when the burst starts. When it ends it
 * raises the count, sets the flag, tells nearByPostListener and refreshes the count and icon.
 * Turning it off sends "0", lowers the count and refreshes at once, with no animation and no
 * listener call.
 */
package app.lanravo.revamp.adapter;

import android.app.Activity;
import android.view.View;

import app.lanravo.revamp.model.TypeNearByPostsData;
import app.lanravo.revamp.utils.NetUtil;
import app.lanravo.revamp.utils.TrailPostManagers;
import app.lanravo.util.analytics.FirebaseAnalyticsEvent;
import app.lanravo.util.smallbang.SmallBangListener;

public class UserProfileCloneAdapter$32 implements View.OnClickListener {
   
   public final UserProfileCloneAdapter adapter;
   public final TypeNearByPostsData.Post post;
   public final UserProfileCloneAdapter.FeaturedNearByHolder holder;

   public UserProfileCloneAdapter$32(UserProfileCloneAdapter adapter, TypeNearByPostsData.Post post, UserProfileCloneAdapter.FeaturedNearByHolder holder) {
      this.adapter = adapter;
      this.post = post;
      this.holder = holder;
   }

   public void onClick(View view) {
      if(NetUtil.isNetworkAvailable(this.adapter.activity)) {
         FirebaseAnalyticsEvent.logEvent("HOME_NEARBY", "HOME_NEARBY_POST_TRYOUT_CLICK");
         // The count is read once, before any animation, and onEnd writes this saved value plus
         // one. For example, 4 becomes 5 after the burst, and a second tap sends "0" and sets it
         // back to 4.
         int tryoutCount = this.post.getTryoutCount();
         if(!this.post.isTryoutStatus()) {
            // The 20.0F value goes to smallBang.animate along with the icon to burst on.
            this.adapter.smallBang.animate(this.holder.tryoutImageView, 20.0F, new SmallBangListener() {
               @Override
               public void onEnd() {
                  post.setTryoutCount(tryoutCount + 1);
                  post.setTryoutStatus(true);
                  adapter.nearByPostListener.onPostUpdated(post);
                  UserProfileCloneAdapter.updateTryoutViews(adapter, post, holder.wishListCountTextView, holder.tryoutImageView);
               }

               @Override
               public void onStart() {
                  TrailPostManagers managers = adapter.trailPostManagers;
                  Activity activity = adapter.activity;
                  // The server update goes out when the burst starts, while the local count and
                  // flag change only after it ends.
                  managers.updateWishList(post.getPostId(), "1");
               }
            });
         } else {
            TrailPostManagers managers = this.adapter.trailPostManagers;
            Activity activity = this.adapter.activity;
            managers.updateWishList(this.post.getPostId(), "0");
            this.post.setTryoutCount(tryoutCount - 1);
            this.post.setTryoutStatus(false);
            UserProfileCloneAdapter.updateTryoutViews(this.adapter, this.post, this.holder.wishListCountTextView, this.holder.tryoutImageView);
         }
      }

   }
}
