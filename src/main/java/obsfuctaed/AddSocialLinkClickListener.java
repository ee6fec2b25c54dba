/*
 * Handles the add-link tap on a profile. It logs an analytics event, then starts
 * EditProfileActivity from the adapter's activity.
 */
package obsfuctaed;

import app.lanravo.revamp.adapter.CustomFeedAdapter;

import android.content.Intent;
import android.view.View;

import app.lanravo.ui.activities.EditProfileActivity;
import app.lanravo.util.analytics.FirebaseAnalyticsEvent;

public class AddSocialLinkClickListener implements View.OnClickListener {
    public final CustomFeedAdapter adapter;

    public AddSocialLinkClickListener(CustomFeedAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View view) {
        FirebaseAnalyticsEvent.logEvent("User Profile", "PROFILE_ADD_LINK_CLICK");
        // The adapter's activity field serves both as the Intent's context and as the launcher, so
        // it must be set before any click arrives.
        this.adapter.activity.startActivity(new Intent(this.adapter.activity, EditProfileActivity.class));
    }
}
