/*
 * Handles a tap on a photo trail card's title and branches on whether the trail is suggested. A
 * suggested trail opens the create screen for that trail id, started for a result with request
 * code 5. Any other trail logs TRAIL_IMAGE_CLICK and a trail_card click event and stores "title"
 * as the content tracking click source. It then rebuilds the adapter's shared stories list from
 * its current items and launches the trail story.
 */
package obsfuctaed;

import app.lanravo.revamp.adapter.CustomFeedAdapter;

import android.content.Intent;
import android.view.View;

import app.lanravo.revamp.activity.CreateGenericActivity;
import app.lanravo.revamp.application.Selravo;
import app.lanravo.revamp.model.Feed;
import app.lanravo.revamp.sharedpreference.AppPreference;
import app.lanravo.revamp.utils.Utils;
import app.lanravo.util.analytics.FirebaseAnalyticsEvent;
import app.lanravo.util2.CommonHelper;

import com.google.gson.Gson;

public class PhotoNameClickListener implements View.OnClickListener {
    
    public final Feed feed;
    public final CustomFeedAdapter this$0;
    public final CustomFeedAdapter.PhotosHolder holder;

    public PhotoNameClickListener(CustomFeedAdapter customfeedadapter, Feed feed1, CustomFeedAdapter.PhotosHolder photosholder) {
        super();
        this.this$0 = customfeedadapter;
        this.feed = feed1;
        holder = photosholder;
    }

    @Override
    public void onClick(View view) {
        String s = (new StringBuilder()).append("").append((new Gson()).toJson(this.feed.getInfo().getTrailData())).toString();
        if (this.feed.getInfo().getTrailData().isSuggested()) {
            FirebaseAnalyticsEvent.logEvent("Trails", "CREATE_POST");
            Intent intent = new Intent(this.this$0.activity, CreateGenericActivity.class);
            intent.putExtra("trailId", this.feed.getInfo().getTrailData().getTrailId());
            this.this$0.activity.startActivityForResult(intent, 5);
            return;
        } else {
            FirebaseAnalyticsEvent.logEvent("Trails", "TRAIL_IMAGE_CLICK");
            Utils.sendAnalyticsEvent(String.valueOf(AppPreference.getValue(this.this$0.activity, "KEY_MATRIX_LANDING_PAGE", "")), "trail_card", "", "click", CommonHelper.getTrailId2(this.feed), "", "", "", "");
            // This is written before the story is launched below, so the stored source is already
            // "title" by the time the story opens.
            AppPreference.putValue(Selravo.appContext, "KEY_CONTENT_TRACKING_CLICK_SOURCE_ELEMENT", "title");
            // The stories list is rebuilt at tap time, so it reflects the adapter's items as they
            // are now, not as they were when the card was bound.
            this.this$0.stories = CustomFeedAdapter.buildStories(this.this$0.items);
            Utils.launchTrailStory(this.this$0.activity, this.feed.getInfo().getTrailData().getTrailId(), 0);
            return;
        }
    }
}
