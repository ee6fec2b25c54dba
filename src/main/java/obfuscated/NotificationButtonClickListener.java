/*
 * On click on the user profile page, logs an item-click event through two analytics paths for the
 * bottom-bar notification button. It then opens NotificationActivity, telling it the previous page
 * was user_profile.
 */
package obfuscated;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import app.lanravo.revamp.activity.notification.NotificationActivity;
import app.lanravo.revamp.fragment.UserProfilesFragment;

import java.util.Objects;

public final class NotificationButtonClickListener implements View.OnClickListener {
    public final UserProfilesFragment fragment;

    @Override
    public final void onClick(View view) {
        UserProfilesFragment userProfilesFragment = this.fragment;
        // Fails fast with a NullPointerException if analyticsHelper is unset, before any event is
        // logged.
        Objects.requireNonNull(userProfilesFragment.analyticsHelper);
        // Bundle keys are the AnalyticsKey enum names. The values identify the bottom navbar
        // notification button on the user profile page.
        Bundle bundle = new Bundle();
        bundle.putString(AnalyticsKey.item_type.name(), "button");
        bundle.putString(AnalyticsKey.item_name.name(), "btn_notification");
        bundle.putString(AnalyticsKey.item_location.name(), "navbar_bottom");
        bundle.putString(AnalyticsKey.click_action.name(), "notification");
        bundle.putString(AnalyticsKey.current_page_name.name(), "user_profile");
        // The event goes through the AnalyticsManager singleton with manual tracking mode.
        AnalyticsManager.INSTANCE.logEvent(AnalyticsEvent.ITEM_CLICK, bundle, TrackingMode.manual);
        // A second, separate tracker records the same click under the Home Elements category.
        EventTracker.track("Home Elements", "HOME_NOTIFICATION_CLICK");
        Intent intent = new Intent(userProfilesFragment.activity, NotificationActivity.class);
        // The extra uses the same user_profile value as current_page_name in the logged event.
        intent.putExtra("previous_page_name", "user_profile");
        userProfilesFragment.startActivity(intent);
    }

    public NotificationButtonClickListener(UserProfilesFragment fragment) {
        this.fragment = fragment;
    }
}
