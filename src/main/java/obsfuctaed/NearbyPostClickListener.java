package obsfuctaed;

import app.lanravo.revamp.adapter.CustomFeedAdapter;

import android.view.View;

import app.lanravo.revamp.model.TypeNearByPostsData;
import app.lanravo.revamp.sharedpreference.AppPreference;
import app.lanravo.revamp.utils.NetUtil;
import app.lanravo.util.analytics.FirebaseAnalyticsEvent;

/**
 * Tap on a nearby post's media: when online, logs the click and stores the post id as the content
 * tracking click source. Offline taps do nothing.
 */
public class NearbyPostClickListener implements View.OnClickListener {
    public final CustomFeedAdapter adapter;
    public final TypeNearByPostsData.Post post;

    public NearbyPostClickListener(CustomFeedAdapter adapter, TypeNearByPostsData.Post post) {
        this.adapter = adapter;
        this.post = post;
    }

    @Override
    public void onClick(View view) {
        if (NetUtil.isNetworkAvailable(adapter.activity)) {
            FirebaseAnalyticsEvent.logEvent("HOME_NEARBY", "HOME_NEARBY_POST_CLICK");
            AppPreference.putValue(adapter.activity, "KEY_CONTENT_TRACKING_CLICK_SOURCE_ELEMENT", post.getPostId());
        }
    }
}
