/*
 * Click listener that logs a "HOME_NEARBY" analytics event for a location name captured at
 * construction, and logs nothing when that name is empty.
 */
package app.lanravo.revamp.adapter;

import android.view.View;

import app.lanravo.revamp.utils.Utils;
import app.lanravo.util.analytics.FirebaseAnalyticsEvent;

import app.lanravo.util2.CommonHelper;

public class UserProfileCloneAdapter$35 implements View.OnClickListener {
    public final String val$locationName;

    public UserProfileCloneAdapter$35(UserProfileCloneAdapter userProfileCloneAdapter, String str) {
        this.val$locationName = str;
    }

    @Override
    public void onClick(View v) {
        if (Utils.isNotEmptyString(this.val$locationName)) {
            // The event label is the builder's text followed by the location name and "_CT"; for
            // "Paris" the label ends in "Paris_CT".
            FirebaseAnalyticsEvent.logEvent("HOME_NEARBY", CommonHelper.logEventAndNewBuilder("HOME_NEARBY", "HOME_NEARBY_SUGGESTIONS_CLICK").append(this.val$locationName).append("_CT").toString());
        }
    }
}
