/*
 * Handles a tap on a locked tryout. It logs an analytics event and shows the tryout lock dialog
 * over the adapter's activity, with no other state change.
 */
package obsfuctaed;

import app.lanravo.revamp.adapter.CustomFeedAdapter;

import android.view.View;

import app.lanravo.revamp.utils.Utils;
import app.lanravo.util.analytics.FirebaseAnalyticsEvent;

public class MyTryoutClickListener implements View.OnClickListener {
    public final CustomFeedAdapter adapter;

    public MyTryoutClickListener(CustomFeedAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View view) {
        FirebaseAnalyticsEvent.logEvent("User Profile", "PROFILE_LOCK_CLICK");
        Utils.showTryoutLockDialog(this.adapter.activity);
    }
}
