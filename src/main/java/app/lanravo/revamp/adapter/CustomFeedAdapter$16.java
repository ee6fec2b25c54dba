package app.lanravo.revamp.adapter;

import android.view.View;

import app.lanravo.revamp.utils.Utils;
import app.lanravo.util.analytics.FirebaseAnalyticsEvent;

/**
 * Lock icon tap on the profile. It logs the event and shows the tryout lock dialog on the
 * adapter's activity.
 */
public class CustomFeedAdapter$16 implements View.OnClickListener {
    public final CustomFeedAdapter adapter;

    public CustomFeedAdapter$16(CustomFeedAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View view) {
        FirebaseAnalyticsEvent.logEvent("User Profile", "PROFILE_LOCK_CLICK");
        Utils.showTryoutLockDialog(this.adapter.activity);
    }
}
