/*
 * Handles a tap on the home feed's nearby location prompt: it logs a HOME_NEARBY analytics event
 * and then creates a location service helper for the adapter's activity with request code 103.
 */
package app.lanravo.revamp.adapter;

import android.view.View;

import app.lanravo.dump.services.GoogleLocationServiceApi;
import app.lanravo.util.analytics.FirebaseAnalyticsEvent;

public class CustomFeedAdapter$32 implements View.OnClickListener {
    
    public final CustomFeedAdapter this$0;

    public CustomFeedAdapter$32(CustomFeedAdapter customfeedadapter) {
        super();
        this.this$0 = customfeedadapter;
    }

    @Override
    public void onClick(View view) {
        FirebaseAnalyticsEvent.logEvent("HOME_NEARBY", "HOME_NEARBY_LOCATION_CLICK");
        new GoogleLocationServiceApi(this.this$0.activity, 103);
    }
}
