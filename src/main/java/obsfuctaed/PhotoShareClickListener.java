/*
 * Handles a share tap on a photo trail card. It logs TRAIL_SHARE_CLICK under CATEGORY_FEED and
 * sends a trail_card share click event tagged with the stored landing page. It then starts an API
 * request for the trail id through a new AppManager bound to the adapter's activity, passing false
 * as the flag.
 */
package obsfuctaed;

import app.lanravo.revamp.adapter.CustomFeedAdapter;

import android.view.View;

import app.lanravo.revamp.model.Feed;
import app.lanravo.revamp.sharedpreference.AppPreference;
import app.lanravo.revamp.utils.AppManager;
import app.lanravo.revamp.utils.Utils;
import app.lanravo.util.analytics.FirebaseAnalyticsEvent;
import app.lanravo.util2.CommonHelper;

public class PhotoShareClickListener implements View.OnClickListener {
    
    public final Feed feed;
    public final CustomFeedAdapter this$0;

    public PhotoShareClickListener(CustomFeedAdapter customfeedadapter, Feed feed1) {
        super();
        this.this$0 = customfeedadapter;
        this.feed = feed1;
    }

    @Override
    public void onClick(View view) {
        FirebaseAnalyticsEvent.logEvent("CATEGORY_FEED", "TRAIL_SHARE_CLICK");
        // The landing page is read with an empty default, so the event's first argument is an
        // empty string when none was stored.
        Utils.sendAnalyticsEvent(String.valueOf(AppPreference.getValue(this.this$0.activity, "KEY_MATRIX_LANDING_PAGE", "")), "trail_card", "share", "click", CommonHelper.getTrailId2(this.feed), "", "", "", "");
        (new AppManager(this.this$0.activity)).startApiRequest(this.feed.getInfo().getTrailData().getTrailId(), false);
    }
}
