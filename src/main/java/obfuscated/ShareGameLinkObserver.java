package obfuscated;

import app.lanravo.scene.games.list.GetInviteFriendsDetailsResponse;
import app.lanravo.scene.games.sharegamelink.ShareGameLinkActivity;

import es.dmoral.toasty.Toasty;

/**
 * Handles the invite details request for the share game link screen.
 */
public final class ShareGameLinkObserver implements Observer2 {
    public final ShareGameLinkActivity activity;

    public ShareGameLinkObserver(ShareGameLinkActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object obj) {
        ShareGameLinkActivity activity = this.activity;
        LiveDataEvent event = (LiveDataEvent) obj;
        ShareGameLinkActivity.Companion companion = ShareGameLinkActivity.Companion;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        if (event instanceof LiveDataEvent.Loading) {
            activity.getProgressDialog().show();
        } else if (event instanceof LiveDataEvent.Success) {
            GetInviteFriendsDetailsResponse response = (GetInviteFriendsDetailsResponse) ((LiveDataEvent.Success) event).data;
            activity.getProgressDialog().dismiss();
            // Both fields must be set before the click below, because the share button's handler
            // runs synchronously inside performClick.
            activity.roomId = response.getRoomId();
            activity.gameDeepLink = response.getGameDeepLink();
            activity.getBinding().shareButton.performClick();
        } else if (event instanceof LiveDataEvent.Error) {
            String message = ((LiveDataEvent.Error) event).message;
            activity.getProgressDialog().dismiss();
            // On failure the error message is shown and the activity closes, since nothing can be
            // shared without the link.
            Toasty.d(activity, message, 1).show();
            activity.finish();
        }
    }
}
