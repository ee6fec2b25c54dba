/*
 * Second tap handler for a trail photo card. A suggested trail opens the create-post activity with
 * the trail id for request code 5. Any other trail logs analytics with the landing page stored in
 * app preferences as the screen, saves title as the click source, rebuilds the adapter's stories
 * from the tapped position and opens the trail story activity when the shared click animation
 * ends.
 */
package app.lanravo.revamp.adapter;

import android.content.Intent;
import android.view.View;
import android.view.animation.Animation;

import app.lanravo.revamp.activity.CreateGenericActivity;
import app.lanravo.revamp.application.Selravo;
import app.lanravo.revamp.model.Feed;
import app.lanravo.revamp.sharedpreference.AppPreference;
import app.lanravo.revamp.utils.Utils;
import app.lanravo.util.analytics.FirebaseAnalyticsEvent;

import com.google.gson.Gson;

import app.lanravo.util2.CommonHelper;

public class StaggeredCustomFeedAdapter$22 implements View.OnClickListener {
   public final StaggeredCustomFeedAdapter adapter;
   public final Feed feed;
   public final StaggeredCustomFeedAdapter.PhotosHolder holder;

   public StaggeredCustomFeedAdapter$22(StaggeredCustomFeedAdapter adapter, Feed feed, StaggeredCustomFeedAdapter.PhotosHolder holder) {
      this.adapter = adapter;
      this.feed = feed;
      this.holder = holder;
   }

   @Override
   public void onClick(View view) {
      String trailJson = "" + (new Gson()).a(this.feed.getStaggeredInfo().getTrailData());
      if(this.feed.getStaggeredInfo().getTrailData().isSuggested()) {
         FirebaseAnalyticsEvent.logEvent("Trails", "CREATE_POST");
         Intent intent = new Intent(this.adapter.activity2, CreateGenericActivity.class);
         // The trail id is put straight on the intent as trailId, and no Fragment extra is set,
         // unlike the other photo handler.
         intent.putExtra("trailId", this.feed.getStaggeredInfo().getTrailData().getTrailId());
         this.adapter.activity2.startActivityForResult(intent, 5);
      } else {
         FirebaseAnalyticsEvent.logEvent("Trails", "TRAIL_IMAGE_CLICK");
         // The screen name is the stored landing-page preference, converted with String.valueOf,
         // rather than the adapter's screen name.
         Utils.sendAnalyticsEvent(String.valueOf(AppPreference.getValue(this.adapter.activity2, "KEY_MATRIX_LANDING_PAGE", "")), "trail_card", "", "click", CommonHelper.getStaggeredTrailId(this.feed), "", "", "", "");
         AppPreference.putValue(Selravo.appContext, "KEY_CONTENT_TRACKING_CLICK_SOURCE_ELEMENT", "title");
         // Uses the holder's current adapter position, so the stories come from the card actually
         // tapped even after list changes.
         this.adapter.stories = StaggeredCustomFeedAdapter.buildStories(this.adapter.items, this.holder.getAdapterPosition());
         this.holder.itemView.startAnimation(this.adapter.clickAnimation);
         // This replaces any listener on the adapter-wide animation; the story opens for this
         // card's trail id at index 0.
         this.adapter.clickAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationEnd(Animation animation) {
               Utils.launchTrailStoryActivity(StaggeredCustomFeedAdapter$22.this.adapter.activity2, StaggeredCustomFeedAdapter$22.this.feed.getStaggeredInfo().getTrailData().getTrailId(), 0);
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
