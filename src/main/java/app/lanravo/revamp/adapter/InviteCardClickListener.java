/*
 * Handles taps on the feed's invite card: it logs the click to Firebase and to app analytics,
 * tagging the event with the saved landing-page value, then starts the invite flow from the
 * adapter's activity.
 */
package app.lanravo.revamp.adapter;

import android.view.View;

import app.lanravo.revamp.sharedpreference.AppPreference;
import app.lanravo.revamp.utils.Utils;
import app.lanravo.util.analytics.FirebaseAnalyticsEvent;

public class InviteCardClickListener implements View.OnClickListener {
    public final CustomFeedAdapter adapter;

    public InviteCardClickListener(CustomFeedAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        FirebaseAnalyticsEvent.logEvent("CATEGORY_FEED", "INVITE_CLICK");
        // The landing-page preference, with an empty-string default, becomes the screen name of
        // this event.
        Utils.sendAnalyticsEvent(String.valueOf(AppPreference.getValue(adapter.activity, "KEY_MATRIX_LANDING_PAGE", "")),
                "invite_card", "invite_friend", "click", "", "", "", "", "");
        Utils.inviteFriends(adapter.activity);
    }
}
