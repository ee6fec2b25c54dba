/*
 * Dispatches one click to one of two screens: the int mode picks the branch, and the stored target
 * is cast to that screen's activity type only when the click arrives.
 */
package obfuscated;

import android.os.Bundle;
import android.view.View;

import app.lanravo.revamp.activity.notification.NotificationActivity;
import app.lanravo.ui.activities.EditProfileActivity;

// Shared click listener; the mode selects which screen's action runs. (The edit-profile menu's
// delete-account listener that shared this class under mode 1 stands in DeleteAccountClickListener.)
public final class ClickHandler5 implements View.OnClickListener {
    /**
     * Held as Object so one class can serve both screens; it must be the activity type the mode
     * expects, or the cast in onClick throws ClassCastException.
     */
    public final Object target;
    public final int mode;

    public ClickHandler5(Object obj, int n) {
        this.mode = n;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0: {
                NotificationActivity activity = (NotificationActivity) this.target;
                Bundle bundle = new Bundle();
                // Logs an item-click analytics event tagged with the current user id before the
                // invite flow starts.
                bundle.putString(AnalyticsKey.item_type.name(), "button");
                bundle.putString(AnalyticsKey.item_name.name(), "btn_invite_friend");
                bundle.putString(AnalyticsKey.item_location.name(), "in-app_notification");
                bundle.putString(AnalyticsKey.click_action.name(), "invite_user");
                bundle.putString(AnalyticsKey.target_id_str.name(), DeviceInfo4.getUserId());
                AnalyticsLogger3.INSTANCE.launchEvent(AnalyticsEvent.ITEM_CLICK, bundle, ClickTrigger.manual);
                activity.getClickHandler().loginWithCallbacks("", new InviteLinkCallback(activity));
                return;
            }
            default: {
                // Every mode other than 0 ends up here and submits the edit-profile form with the
                // flag set to true.
                EditProfileActivity activity = (EditProfileActivity) this.target;
                activity.submitProfile(true);
                return;
            }
        }
    }
}
