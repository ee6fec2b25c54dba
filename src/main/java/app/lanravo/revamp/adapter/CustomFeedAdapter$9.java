/*
 * Invite-card click handler that logs a Firebase event and a filter analytics event tagged with
 * the saved landing page, then opens the invite flow through Utils.inviteFriends.
 */
package app.lanravo.revamp.adapter;

import android.view.View;

import app.lanravo.revamp.sharedpreference.AppPreference;
import app.lanravo.revamp.utils.Utils;
import app.lanravo.util.analytics.FirebaseAnalyticsEvent;

public class CustomFeedAdapter$9 implements View.OnClickListener {
	public final CustomFeedAdapter adapter;

	public CustomFeedAdapter$9(CustomFeedAdapter adapter) {
		this.adapter = adapter;
	}

	@Override
	public void onClick(View v) {
		FirebaseAnalyticsEvent.logEvent("CATEGORY_FEED", "INVITE_CLICK");
		// String.valueOf turns a null preference into the text "null" rather than throwing.
		Utils.sendFilterAnalytics(String.valueOf(AppPreference.getPreference(this.adapter.activity, "KEY_MATRIX_LANDING_PAGE", "")), "invite_card", "invite_friend", "click", "", "", "", "", "");
		Utils.inviteFriends(this.adapter.activity);
	}
}
