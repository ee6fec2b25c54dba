/*
 * Drives the share-game-link screen from one invite-details load. Loading shows the screen helper.
 * Success stores the room id and game deep link, then clicks the share button in code to start
 * sharing. Failure shows a long error toast and closes the activity. The helper is dismissed on
 * both success and failure.
 */
package obfuscated;

import androidx.lifecycle.Observer;

import app.lanravo.scene.games.list.GetInviteFriendsDetailsResponse;
import app.lanravo.scene.games.sharegamelink.ShareGameLinkActivity;

import es.dmoral.toasty.Toasty;
import kotlin.jvm.internal.Intrinsics;

public final class ShareGameLinkObserver implements Observer<Object> {
    public final ShareGameLinkActivity activity;

    public ShareGameLinkObserver(ShareGameLinkActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object obj) {
        ShareGameLinkActivity activity = this.activity;
        Resource2<?> event = (Resource2<?>) obj;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        if (event instanceof Resource2.Loading) {
            activity.getScreenHelper().show();
        } else if (event instanceof Resource2.Success) {
            GetInviteFriendsDetailsResponse response = (GetInviteFriendsDetailsResponse) ((Resource2.Success<?>) event).data;
            activity.getScreenHelper().dismiss();
            // Stored before the click so both values are in place when the share button's handler
            // runs.
            activity.setRoomId(response.getRoomId());
            activity.setInviteLink(response.getGameDeepLink());
            activity.getBinding().btnShareLink.performClick();
        } else if (event instanceof Resource2.Failure) {
            String message = ((Resource2.Failure<?>) event).message;
            activity.getScreenHelper().dismiss();
            // Duration 1 is Toast.LENGTH_LONG.
            Toasty.error(activity, message, 1).show();
            activity.finish();
        }
    }
}
