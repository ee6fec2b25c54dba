/*
 * Share button of a trail card: it logs a share click, sends a share analytics event with the
 * card's trail id and the adapter's track value, using the adapter screen name or the home
 * category id when that is empty, then starts an AppManager API request for the trail id with the
 * flag true.
 */
package app.lanravo.revamp.adapter;

import android.view.View;

import app.lanravo.revamp.fragment.HomeFragment;
import app.lanravo.revamp.model.Feed;
import app.lanravo.revamp.utils.AppManager;
import app.lanravo.revamp.utils.Utils;
import app.lanravo.util.analytics.FirebaseAnalyticsEvent;

import app.lanravo.util2.CommonHelper;

public class StaggeredCustomFeedAdapter$23 implements View.OnClickListener {
   public final StaggeredCustomFeedAdapter adapter;
   public final Feed feed;

   public StaggeredCustomFeedAdapter$23(StaggeredCustomFeedAdapter adapter, Feed feed) {
      this.adapter = adapter;
      this.feed = feed;
   }

   @Override
   public void onClick(View view) {
      FirebaseAnalyticsEvent.logEvent("CATEGORY_FEED", "TRAIL_SHARE_CLICK");
      String screen;
      if(this.adapter.screenName.isEmpty()) {
         screen = HomeFragment.currentCategoryId;
      } else {
         screen = this.adapter.screenName;
      }

      // The track value goes into the sixth analytics field as a string; the remaining fields are
      // empty.
      Utils.sendAnalyticsEvent(screen, "trail_card", "share", "click", CommonHelper.getStaggeredTrailId(this.feed), String.valueOf(this.adapter.trackValue), "", "", "");
      (new AppManager(this.adapter.activity2)).startApiRequest(this.feed.getStaggeredInfo().getTrailData().getTrailId(), true);
   }
}
