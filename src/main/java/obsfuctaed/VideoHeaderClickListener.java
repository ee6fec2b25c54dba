/*
 * Handles a tap on a video trail card's header and branches on whether the trail is suggested. A
 * suggested trail logs CREATE_POST and a profile add_trail click keyed by the trail's user id
 * rather than its trail id. It then opens the create screen for the trail with request code 5, so
 * the result returns to the adapter's activity. Any other trail logs TRAIL_IMAGE_CLICK, records
 * "title" as the click source, rebuilds the adapter's stories list and launches the trail story.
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

public class VideoHeaderClickListener implements View.OnClickListener {

    public final Feed feed;
    public final CustomFeedAdapter this$0;
    public final CustomFeedAdapter.DemoVideoHolder holder;

    public VideoHeaderClickListener(CustomFeedAdapter customfeedadapter, Feed feed1, CustomFeedAdapter.DemoVideoHolder demovideoholder) {
        super();
        this.this$0 = customfeedadapter;
        this.feed = feed1;
        holder = demovideoholder;
    }

    @Override
    public void onClick(View view) {
        if (this.feed.getInfo().getTrailData().isSuggested()) {
            FirebaseAnalyticsEvent.logEvent("Trails", "CREATE_POST");
            Utils.sendAnalyticsEvent("profile", "", "add_trail", "click", this.feed.getInfo().getTrailData().getUserId(), "", "", "", "");
            Intent intent = new Intent(this.this$0.activity, CreateGenericActivity.class);
            intent.putExtra("trailId", this.feed.getInfo().getTrailData().getTrailId());
            // The result of this screen comes back to the adapter's activity tagged with request
            // code 5.
            this.this$0.activity.startActivityForResult(intent, 5);
            return;
        } else {
            FirebaseAnalyticsEvent.logEvent("Trails", "TRAIL_IMAGE_CLICK");
            Utils.sendAnalyticsEvent(String.valueOf(AppPreference.getValue(this.this$0.activity, "KEY_MATRIX_LANDING_PAGE", "")), "trail_card", "", "click", CommonHelper.getTrailId2(this.feed), "", "", "", "");
            AppPreference.putValue(Selravo.appContext, "KEY_CONTENT_TRACKING_CLICK_SOURCE_ELEMENT", "title");
            // This assignment overwrites the adapter's shared stories field on every such tap.
            this.this$0.stories = CustomFeedAdapter.buildStories(this.this$0.items);
            Utils.launchTrailStory(this.this$0.activity, feed.getInfo().getTrailData().getTrailId(), 0);
            return;
        }
    }
}
