/*
 * Tap on a trail card's profile image: it sends a profile-image click event with the card's trail
 * id, using the adapter's screen name or, when that is empty, the home fragment's current category
 * id, then posts the card owner's user id on RxBus under the user-profile key.
 */
package app.lanravo.revamp.adapter;

import android.view.View;

import app.lanravo.revamp.fragment.HomeFragment;
import app.lanravo.revamp.model.Feed;
import app.lanravo.revamp.utils.Utils;

import com.hwangjr.rxbus.RxBus;

import app.lanravo.util2.CommonHelper;

public class StaggeredCustomFeedAdapter$20 implements View.OnClickListener {
   public final StaggeredCustomFeedAdapter adapter;
   public final Feed feed;

   public StaggeredCustomFeedAdapter$20(StaggeredCustomFeedAdapter adapter, Feed feed) {
      this.adapter = adapter;
      this.feed = feed;
   }

   @Override
   public void onClick(View view) {
      String screen;
      if(this.adapter.screenName.isEmpty()) {
         screen = HomeFragment.currentCategoryId;
      } else {
         screen = this.adapter.screenName;
      }

      Utils.sendAnalyticsEvent(screen, "trail_card", "profile_image", "click", CommonHelper.getStaggeredTrailId(this.feed), "", "", "", "");
      // The id posted is the other user's id from the card's staggered info, not the current
      // user's.
      RxBus.get().post("KEY_USER_PROFILE", this.feed.getStaggeredInfo().getOtherUserInfo().getUserId());
   }
}
