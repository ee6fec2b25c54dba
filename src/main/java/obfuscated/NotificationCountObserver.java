package obfuscated;

import app.lanravo.revamp.activity.notification.NotificationCountResponse;
import app.lanravo.revamp.fragment.UserProfilesFragment;

/**
 * The unread notification count the profile tab fetches (refreshNotifications): a successful answer is kept as the
 * fragment's notificationCount; a failure leaves it at the 0 the fetch started from.
 */
public final class NotificationCountObserver implements ValueObserver<ApiResult<NotificationCountResponse>> {
    public final UserProfilesFragment fragment;

    public NotificationCountObserver(UserProfilesFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(ApiResult<NotificationCountResponse> result) {
        if (result instanceof ApiResult.Success) {
            this.fragment.notificationCount = ((ApiResult.Success<NotificationCountResponse>) result).data.getCount();
        }
    }
}
