/*
 * Opens the comments for a video trail card. Taps are throttled through the adapter's shared
 * lastRefreshTime and are then dropped when there is no network connection. Otherwise two
 * analytics events are logged and a bundle with the trail id and isTrailList false is built. If a
 * GenericFullPageActivity is open and the adapter's activity is one, it receives the bundle
 * through onEvent. If none is open, a new one is started with the bundle and the fragment name.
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

public class VideoCommentClickListener implements View.OnClickListener {

    public final Feed feed;
    public final CustomFeedAdapter this$0;

    public VideoCommentClickListener(CustomFeedAdapter customfeedadapter, Feed feed1) {
        super();
        this.this$0 = customfeedadapter;
        this.feed = feed1;
    }

    @Override
    public void onClick(View view) {
        // Ignore taps that come within a second of the previous one
        if (SystemClock.elapsedRealtime() - this.this$0.lastRefreshTime < 1000L)
        {
            return;
        } else {
            // The stamp is set before the network check, so an offline tap still starts a new
            // window. For example, an accepted tap at 5000 ms blocks 5600 ms (600 < 1000); an
            // ignored tap leaves the stamp unchanged, so 6000 ms is accepted. Because the field
            // lives on the adapter, every listener that reads it shares the window.
            this.this$0.lastRefreshTime = SystemClock.elapsedRealtime();
            if (!NetUtil.isNetworkAvailable(this.this$0.activity)) {
                return;
            }
            FirebaseAnalyticsEvent.logEvent("Trails", "TRAIL_ADD_COMMENT_CLICK");
            Utils.sendAnalyticsEvent(String.valueOf(AppPreference.getValue(this.this$0.activity, "KEY_MATRIX_LANDING_PAGE", "")), "trail_card", "write_comment", "click", CommonHelper.getTrailId2(feed), "", "", "", "");
            if (SelravoActivityManager.getInstance().isActivityOpen(GenericFullPageActivity.class)) {
                Bundle bundle = new Bundle();
                bundle.putString("trailId", feed.getInfo().getTrailData().getTrailId());
                bundle.putBoolean("isTrailList", false);
                // If such an activity is open but the adapter's activity is a different one, the
                // tap ends here and nothing is shown.
                if (this.this$0.activity instanceof GenericFullPageActivity) {
                    ((GenericFullPageActivity)this.this$0.activity).onEvent("SelravoCommentsFragment", bundle);
                    return;
                }
            } else {
                Bundle bundle = new Bundle();
                bundle.putString("trailId", feed.getInfo().getTrailData().getTrailId());
                bundle.putBoolean("isTrailList", false);
                // Extras carry trailId and isTrailList false, and "Fragment" names
                // SelravoCommentsFragment.
                Intent intent = new Intent(this.this$0.activity, GenericFullPageActivity.class);
                intent.putExtras(bundle);
                intent.putExtra("Fragment", "SelravoCommentsFragment");
                this.this$0.activity.startActivity(intent);
                return;
            }
        }
    }
}
