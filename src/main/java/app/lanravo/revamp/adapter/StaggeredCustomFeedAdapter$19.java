/*
 * Tap handler for a trail photo card. It logs Gson's a output for the card's trail data, then
 * branches on whether the trail is suggested. A suggested trail opens the create-post activity on
 * the select-media screen with the trail id, using request code 5. Any other trail sends click
 * analytics, rebuilds the adapter's story list from the tapped position, plays the shared click
 * animation and opens the trail story activity once it ends.
 */
package app.lanravo.revamp.adapter;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;

import app.lanravo.revamp.activity.CreateGenericActivity;
import app.lanravo.revamp.application.Selravo;
import app.lanravo.revamp.fragment.HomeFragment;
import app.lanravo.revamp.model.Feed;
import app.lanravo.revamp.sharedpreference.AppPreference;
import app.lanravo.revamp.utils.LogUtil;
import app.lanravo.revamp.utils.Utils;
import app.lanravo.util.analytics.FirebaseAnalyticsEvent;

import com.google.gson.Gson;

import app.lanravo.util2.CommonHelper;

public class StaggeredCustomFeedAdapter$19 implements View.OnClickListener {
   public final StaggeredCustomFeedAdapter adapter;
   public final Feed feed;
   public final StaggeredCustomFeedAdapter.PhotosHolder holder;

   public StaggeredCustomFeedAdapter$19(StaggeredCustomFeedAdapter adapter, Feed feed, StaggeredCustomFeedAdapter.PhotosHolder holder) {
      this.adapter = adapter;
      this.feed = feed;
      this.holder = holder;
   }

   @Override
   public void onClick(View view) {
      // Debug log runs on every tap, before the branch.
      LogUtil.logDebug("trailId", "" + (new Gson()).a(this.feed.getStaggeredInfo().getTrailData()));
      if(this.feed.getStaggeredInfo().getTrailData().isSuggested()) {
         FirebaseAnalyticsEvent.logEvent("Trails", "CREATE_POST");
         Intent intent = new Intent(this.adapter.activity2, CreateGenericActivity.class);
         Bundle bundle = new Bundle();
         // The trail id goes in a bundle merged by putExtras, so the activity gets it as the
         // trailId extra beside the Fragment extra.
         bundle.putString("trailId", this.feed.getStaggeredInfo().getTrailData().getTrailId());
         intent.putExtra("Fragment", "SelectMediaFragment");
         intent.putExtras(bundle);
         this.adapter.activity2.startActivityForResult(intent, 5);
      } else {
         FirebaseAnalyticsEvent.logEvent("Trails", "TRAIL_IMAGE_CLICK");
         String screen;
         // An empty adapter screen name falls back to the home fragment's current category id as
         // the analytics screen.
         if(this.adapter.screenName.isEmpty()) {
            screen = HomeFragment.currentCategoryId;
         } else {
            screen = this.adapter.screenName;
         }

         Utils.sendAnalyticsEvent(screen, "trail_card", "", "click", CommonHelper.getStaggeredTrailId(this.feed), "", "", "", "");
         // Stores title under the click source element key in app preferences before the story
         // opens.
         AppPreference.putValue(Selravo.appContext, "KEY_CONTENT_TRACKING_CLICK_SOURCE_ELEMENT", "title");
         // Stories are built from the holder's current adapter position, not the one at bind time,
         // so they match the card actually tapped.
         this.adapter.stories = StaggeredCustomFeedAdapter.buildStories(this.adapter.items, this.holder.getAdapterPosition());
         this.holder.itemView.startAnimation(this.adapter.clickAnimation);
         // This replaces any listener on the adapter-wide animation; the story opens for this
         // card's trail id at index 0.
         this.adapter.clickAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationEnd(Animation animation) {
               Utils.launchTrailStoryActivity(StaggeredCustomFeedAdapter$19.this.adapter.activity2, StaggeredCustomFeedAdapter$19.this.feed.getStaggeredInfo().getTrailData().getTrailId(), 0);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }

            @Override
            public void onAnimationStart(Animation animation) {
            }
         });
      }

   }
}
