package app.lanravo.revamp.adapter;

import android.content.Intent;
import android.view.View;

import app.lanravo.ui.activities.EditProfileActivity;
import app.lanravo.util.analytics.FirebaseAnalyticsEvent;

/**
 * Add-link tap on the profile. It logs PROFILE_ADD_LINK_CLICK and opens EditProfileActivity from
 * the adapter's activity.
 */
public class CustomFeedAdapter$12 implements View.OnClickListener {
    public final CustomFeedAdapter adapter;

    public CustomFeedAdapter$12(CustomFeedAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View view) {
        FirebaseAnalyticsEvent.logEvent("User Profile", "PROFILE_ADD_LINK_CLICK");
        this.adapter.activity.startActivity(new Intent(this.adapter.activity, EditProfileActivity.class));
    }
}
