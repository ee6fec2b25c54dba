/*
 * Handles a tap on a trail card's header and picks one of two flows from the trail data. A
 * suggested trail starts CreateGenericActivity on SelectMediaFragment for that trail and expects a
 * result. Any other trail is logged, its click source is saved as title in preferences, the
 * adapter's stories are rebuilt from its items, and the trail story viewer is launched at index 0.
 */
package obsfuctaed;

import app.lanravo.revamp.adapter.CustomFeedAdapter;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import app.lanravo.revamp.activity.CreateGenericActivity;
import app.lanravo.revamp.application.Selravo;
import app.lanravo.revamp.model.Feed;
import app.lanravo.revamp.sharedpreference.AppPreference;
import app.lanravo.revamp.utils.LogUtil;
import app.lanravo.revamp.utils.Utils;
import app.lanravo.util.analytics.FirebaseAnalyticsEvent;

import com.google.gson.Gson;

import app.lanravo.util2.CommonHelper;

public class TrailHeaderClickListener implements View.OnClickListener {
    public final CustomFeedAdapter adapter;
    public final Feed feed;
    public final CustomFeedAdapter.PhotosHolder holder;

    public TrailHeaderClickListener(CustomFeedAdapter adapter, Feed feed, CustomFeedAdapter.PhotosHolder holder) {
        this.adapter = adapter;
        this.feed = feed;
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        LogUtil.logDebug("trailId", (new Gson().toJson(this.feed.getInfo().getTrailData()) + ""));
        if (this.feed.getInfo().getTrailData().isSuggested()) {
            FirebaseAnalyticsEvent.logEvent("Trails", "CREATE_POST");
            Intent intent = new Intent(this.adapter.activity, CreateGenericActivity.class);
            Bundle bundle = new Bundle();
            bundle.putString("trailId", this.feed.getInfo().getTrailData().getTrailId());
            intent.putExtra("Fragment", "SelectMediaFragment");
            intent.putExtras(bundle);
            // Request code 5 is what the activity's result handler receives when the creation
            // screen returns. The return skips all story handling for suggested trails.
            this.adapter.activity.startActivityForResult(intent, 5);
            return;
        }
        FirebaseAnalyticsEvent.logEvent("Trails", "TRAIL_IMAGE_CLICK");
        Utils.sendAnalyticsEvent(AppPreference.getValue(this.adapter.activity, "KEY_MATRIX_LANDING_PAGE", "") + "", "trail_card", "", "click", CommonHelper.getTrailId2(this.feed), "", "", "", "");
        AppPreference.putValue(Selravo.appContext, "KEY_CONTENT_TRACKING_CLICK_SOURCE_ELEMENT", "title");
        // Stories are rebuilt from the current items on each tap, so the adapter's stories field
        // matches its items at the moment the viewer opens.
        this.adapter.stories = CustomFeedAdapter.buildStories(this.adapter.items);
        Utils.launchTrailStory(this.adapter.activity, this.feed.getInfo().getTrailData().getTrailId(), 0);
    }
}
