package obsfuctaed;

import app.lanravo.revamp.adapter.CustomFeedAdapter;

import android.view.View;

import app.lanravo.revamp.utils.NetUtil;
import app.lanravo.util.analytics.FirebaseAnalyticsEvent;

/**
 * Share tap on a nearby post: logs the share click when online; offline taps do nothing.
 */
public class ShareImageClickListener implements View.OnClickListener {
    public final CustomFeedAdapter adapter;

    public ShareImageClickListener(CustomFeedAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View view) {
        if (NetUtil.isNetworkAvailable(adapter.activity)) {
            FirebaseAnalyticsEvent.logEvent("HOME_NEARBY", "HOME_NEARBY_POST_SHARE_CLICK");
        }
    }
}
