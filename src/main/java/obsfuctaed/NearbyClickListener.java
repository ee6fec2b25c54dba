/*
 * Click handler for the nearby location row: it logs a Firebase event, then builds a
 * GoogleLocationServiceApi for the adapter's activity with the code 103 and keeps no reference to
 * the new object.
 */
package obsfuctaed;

import app.lanravo.revamp.adapter.CustomFeedAdapter;

import android.view.View;

import app.lanravo.dump.services.GoogleLocationServiceApi;
import app.lanravo.util.analytics.FirebaseAnalyticsEvent;

public class NearbyClickListener implements View.OnClickListener {
	public final CustomFeedAdapter adapter;

	public NearbyClickListener(CustomFeedAdapter adapter) {
		this.adapter = adapter;
	}

	@Override
	public void onClick(View v) {
		FirebaseAnalyticsEvent.logEvent("HOME_NEARBY", "HOME_NEARBY_LOCATION_CLICK");
		new GoogleLocationServiceApi(this.adapter.activity, 103);
	}
}
