/*
 * Handles a tap on a video trail card's name and follows the same two branches as
 * VideoHeaderClickListener. A suggested trail logs CREATE_POST and a profile add_trail click using
 * the trail's user id, then opens the create screen for a result with request code 5. Any other
 * trail logs TRAIL_NAME_CLICK instead of an image click and sends a trail_card click. It then
 * stores "title" as the click source, rebuilds the adapter's stories from its items and launches
 * the trail story.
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

public class VideoNameClickListener implements View.OnClickListener {

    public final Feed feed;
    public final CustomFeedAdapter this$0;
    public final CustomFeedAdapter.DemoVideoHolder holder;

    public VideoNameClickListener(CustomFeedAdapter customfeedadapter, Feed feed1, CustomFeedAdapter.DemoVideoHolder demovideoholder) {
        super();
        this.this$0 = customfeedadapter;
        this.feed = feed1;
        holder = demovideoholder;
    }

    @Override
    public void onClick(View view) {
        String s = (new StringBuilder()).append("").append((new Gson()).toJson(feed.getInfo().getTrailData())).toString();
        if (feed.getInfo().getTrailData().isSuggested()) {
            FirebaseAnalyticsEvent.logEvent("Trails", "CREATE_POST");
            // Here the fifth argument is the trail owner's user id, whereas the other branch sends
            // the trail id from CommonHelper.getTrailId2.
            Utils.sendAnalyticsEvent("profile", "", "add_trail", "click", feed.getInfo().getTrailData().getUserId(), "", "", "", "");
            Intent intent = new Intent(this.this$0.activity, CreateGenericActivity.class);
            intent.putExtra("trailId", feed.getInfo().getTrailData().getTrailId());
            this.this$0.activity.startActivityForResult(intent, 5);
            return;
        } else {
            FirebaseAnalyticsEvent.logEvent("Trails", "TRAIL_NAME_CLICK");
            Utils.sendAnalyticsEvent(String.valueOf(AppPreference.getValue(this.this$0.activity, "KEY_MATRIX_LANDING_PAGE", "")), "trail_card", "", "click", CommonHelper.getTrailId2(this.feed), "", "", "", "");
            AppPreference.putValue(Selravo.appContext, "KEY_CONTENT_TRACKING_CLICK_SOURCE_ELEMENT", "title");
            // Stories are rebuilt just before the launch, so the story screen can use the
            // adapter's items as they are at tap time.
            this.this$0.stories = CustomFeedAdapter.buildStories(this.this$0.items);
            Utils.launchTrailStory(this.this$0.activity, feed.getInfo().getTrailData().getTrailId(), 0);
            return;
        }
    }
}
