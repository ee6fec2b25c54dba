/*
 * Click handler for a demo-video trail card's image, with two paths depending on whether the trail
 * is suggested. A suggested trail opens the create screen for its trail id and expects a result.
 * Any other trail is logged and marked as clicked from "title". The adapter's story list is then
 * rebuilt from this card's position, and the story viewer opens only when the adapter's shared
 * click animation ends.
 */
package app.lanravo.revamp.adapter;

import android.content.Intent;
import android.view.View;
import android.view.animation.Animation;

import app.lanravo.revamp.activity.CreateGenericActivity;
import app.lanravo.revamp.application.Selravo;
import app.lanravo.revamp.fragment.HomeFragment;
import app.lanravo.revamp.model.Feed;
import app.lanravo.revamp.sharedpreference.AppPreference;
import app.lanravo.revamp.utils.Utils;
import app.lanravo.util.analytics.FirebaseAnalyticsEvent;
import app.lanravo.util2.CommonHelper;

public class StaggeredCustomFeedAdapter$27 implements View.OnClickListener {
    public final StaggeredCustomFeedAdapter adapter;
    public final Feed feed;
    public final StaggeredCustomFeedAdapter.DemoVideoHolder holder;

    public StaggeredCustomFeedAdapter$27(final StaggeredCustomFeedAdapter adapter, final Feed feed, final StaggeredCustomFeedAdapter.DemoVideoHolder demoVideoHolder) {
        this.adapter=adapter;
        this.feed=feed;
        this.holder=demoVideoHolder;
    }
    
    @Override
    public void onClick(final View view) {
        // Suggested trails take the creation path; all other trails take the viewing path.
        if (this.feed.getStaggeredInfo().getTrailData().isSuggested()) {
            FirebaseAnalyticsEvent.logEvent("Trails", "CREATE_POST");
            Utils.sendAnalyticsEvent("profile", "", "add_trail", "click", this.feed.getStaggeredInfo().getTrailData().getUserId(), "", "", "", "");
            final Intent intent = new Intent(this.adapter.activity2, CreateGenericActivity.class);
            intent.putExtra("trailId", this.feed.getStaggeredInfo().getTrailData().getTrailId());
            // Request code 5 lets the host activity recognise this result when it returns.
            this.adapter.activity2.startActivityForResult(intent, 5);
        }
        else {
            FirebaseAnalyticsEvent.logEvent("Trails", "TRAIL_IMAGE_CLICK");
            // The screen field falls back to the home fragment's current category id when the
            // adapter's screen name is the empty string.
            Utils.sendAnalyticsEvent(this.adapter.screenName.isEmpty() ? HomeFragment.currentCategoryId : this.adapter.screenName, "trail_card", "", "click", CommonHelper.getStaggeredTrailId(this.feed), "", "", "", "");
            // The click source is saved to preferences before the story screen starts, so it is
            // already there when that screen opens.
            AppPreference.putValue(Selravo.appContext, "KEY_CONTENT_TRACKING_CLICK_SOURCE_ELEMENT", "title");
            final StaggeredCustomFeedAdapter adapter = this.adapter;
            // Stories are built from the adapter's items at the holder's position as read now, at
            // click time, not when the card was bound.
            adapter.stories = StaggeredCustomFeedAdapter.buildStories(adapter.items, this.holder.getAdapterPosition());
            this.holder.itemView.startAnimation(this.adapter.clickAnimation);
            // The listener is a single slot on the adapter's shared animation, so each click
            // replaces the one set before. The launch waits for onAnimationEnd.
            this.adapter.clickAnimation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationEnd(final Animation animation) {
                    // The story viewer opens at index 0 for the trail id of the captured feed.
                    Utils.launchTrailStoryActivity(StaggeredCustomFeedAdapter$27.this.adapter.activity2, feed.getStaggeredInfo().getTrailData().getTrailId(), 0);
                }
                
                @Override
                public void onAnimationRepeat(final Animation animation) {
                }
                
                @Override
                public void onAnimationStart(final Animation animation) {
                }
            });
        }
    }
}
