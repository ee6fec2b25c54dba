/*
 * Handles a tap on the social-link suggestion. It logs the same PROFILE_ADD_LINK_CLICK event as
 * the add-link button and starts EditProfileActivity, so both entry points lead to the same
 * screen.
 */
package obsfuctaed;

import app.lanravo.revamp.adapter.CustomFeedAdapter;

import android.content.Intent;
import android.view.View;

import app.lanravo.ui.activities.EditProfileActivity;
import app.lanravo.util.analytics.FirebaseAnalyticsEvent;

public class SocialSuggestClickListener implements View.OnClickListener {
    public final CustomFeedAdapter adapter;

    public SocialSuggestClickListener(CustomFeedAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View view) {
        FirebaseAnalyticsEvent.logEvent("User Profile", "PROFILE_ADD_LINK_CLICK");
        this.adapter.activity.startActivity(new Intent(this.adapter.activity, EditProfileActivity.class));
    }
}
