/*
 * Follow-button click handler: when the network is available it records two analytics events, asks
 * the adapter's profile manager to follow the user, and switches the button to a disabled
 * Following state; offline, the click does nothing.
 */
package app.lanravo.revamp.adapter;

import android.view.View;
import android.widget.TextView;

import app.lanravo.R;
import app.lanravo.revamp.utils.NetUtil;
import app.lanravo.revamp.utils.UiUtils;
import app.lanravo.revamp.utils.Utils;
import app.lanravo.util.analytics.FirebaseAnalyticsEvent;

public class CustomFeedAdapter$2 implements View.OnClickListener {
	public final String userId;
	public final TextView followButton;
	public final CustomFeedAdapter adapter;

	public CustomFeedAdapter$2(CustomFeedAdapter adapter, String str, TextView textView) {
		this.adapter = adapter;
		this.userId = str;
		this.followButton = textView;
	}

	@Override
	public void onClick(View v) {
		// With no network the button keeps its listener and label, so the user can tap it again
		// later.
		if (NetUtil.isNetworkAvailable(this.adapter.activity)) {
			FirebaseAnalyticsEvent.logEvent("HOME_TRENDING", "FEATURED_FOLLOW_CLICK");
			Utils.sendFilterAnalytics("home_featured", "featured_card", "follow", "click", this.userId, "", "", "", "");
			this.adapter.profileManager.followUser(this.userId, 1);
			this.followButton.setText(UiUtils.getString2(R.string.following));
			this.followButton.setBackground(this.adapter.activity.getDrawable(R.drawable.rounded_influencer_button_inactive));
			// The button is switched right after followUser is called, without checking any
			// result, and dropping the listener and clickability keeps a second tap on this bound
			// view from following again.
			this.followButton.setOnClickListener(null);
			this.followButton.setClickable(false);
		}
	}
}
