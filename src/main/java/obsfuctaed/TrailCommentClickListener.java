/*
 * Opens the comments for a trail card when its comment control is tapped. Taps are throttled
 * through lastRefreshTime, a value held on the adapter and so shared with any other code that
 * reads it, and nothing happens offline. When a GenericFullPageActivity is already open, the
 * comments fragment is requested through that activity's onEvent instead of starting a new screen.
 */
package obsfuctaed;

import app.lanravo.revamp.adapter.CustomFeedAdapter;

import android.content.Intent;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.View;

import app.lanravo.revamp.activity.GenericFullPageActivity;
import app.lanravo.revamp.application.SelravoActivityManager;
import app.lanravo.revamp.model.Feed;
import app.lanravo.revamp.sharedpreference.AppPreference;
import app.lanravo.revamp.utils.NetUtil;
import app.lanravo.revamp.utils.Utils;
import app.lanravo.util.analytics.FirebaseAnalyticsEvent;

import app.lanravo.util2.CommonHelper;

public class TrailCommentClickListener implements View.OnClickListener {
    public final CustomFeedAdapter adapter;
    public final Feed feed;

    public TrailCommentClickListener(CustomFeedAdapter adapter, Feed feed) {
        this.adapter = adapter;
        this.feed = feed;
    }

    @Override
    public void onClick(View view) {
        // Ignore repeated taps within one second
        if (SystemClock.elapsedRealtime() - this.adapter.lastRefreshTime >= 1000) {
            this.adapter.lastRefreshTime = SystemClock.elapsedRealtime();
            // The timestamp is stored before the network check, so an offline tap still blocks
            // further taps for one second.
            if (NetUtil.isNetworkAvailable(this.adapter.activity)) {
                FirebaseAnalyticsEvent.logEvent("Trails", "TRAIL_ADD_COMMENT_CLICK");
                Utils.sendAnalyticsEvent(AppPreference.getValue(this.adapter.activity, "KEY_MATRIX_LANDING_PAGE", "") + "", "trail_card", "write_comment", "click", CommonHelper.getTrailId2(this.feed), "", "", "", "");
                Bundle bundle;
                // If that activity is open but the adapter's activity is some other screen, the
                // click ends at the second return without showing the comments.
                if (SelravoActivityManager.getInstance().isActivityOpen(GenericFullPageActivity.class)) {
                    bundle = new Bundle();
                    bundle.putString("trailId", this.feed.getInfo().getTrailData().getTrailId());
                    bundle.putBoolean("isTrailList", false);
                    if (this.adapter.activity instanceof GenericFullPageActivity) {
                        ((GenericFullPageActivity) this.adapter.activity).onEvent("SelravoCommentsFragment", bundle);
                        return;
                    }
                    return;
                }
                // With no such activity alive, a new GenericFullPageActivity is started, showing
                // SelravoCommentsFragment for this trail.
                Intent intent = new Intent(this.adapter.activity, GenericFullPageActivity.class);
                // This carries the same trailId and isTrailList false as the in-place path, plus a
                // Fragment extra naming the screen to show.
                bundle = new Bundle();
                bundle.putString("trailId", this.feed.getInfo().getTrailData().getTrailId());
                bundle.putBoolean("isTrailList", false);
                intent.putExtras(bundle);
                intent.putExtra("Fragment", "SelravoCommentsFragment");
                this.adapter.activity.startActivity(intent);
            }
        }
    }
}
