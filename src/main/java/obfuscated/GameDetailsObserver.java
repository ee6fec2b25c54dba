/*
 * Drives GameDetailsActivity from the invite-details request state: loading shows the progress
 * dialog, success stores the returned room id and deep link and opens the invite dialog, and
 * failure toasts the failure message. Other Resource2 kinds, and null, change nothing.
 */
package obfuscated;

import app.lanravo.scene.games.details.GameDetailsActivity;
import app.lanravo.scene.games.list.GetInviteFriendsDetailsResponse;
import app.selravo.R;
import kotlin.jvm.internal.Intrinsics;

public final class GameDetailsObserver implements androidx.lifecycle.Observer<Object> {
    public final GameDetailsActivity activity;

    @Override
    public final void onChanged(Object obj) {
        GameDetailsActivity gameDetailsActivity = this.activity;
        Resource2 resource2 = (Resource2) obj;
        Intrinsics.checkNotNullParameter(gameDetailsActivity, "this$0");
        if (resource2 instanceof Resource2.Loading) {
            gameDetailsActivity.getProgressDialog().show();
        } else if (resource2 instanceof Resource2.Success) {
            // The success payload is cast unchecked, so any other data type throws
            // ClassCastException.
            GetInviteFriendsDetailsResponse res = (GetInviteFriendsDetailsResponse) ((Resource2.Success) resource2).data;
            gameDetailsActivity.getProgressDialog().dismiss();
            // The room id is kept as the activity's last screen name.
            gameDetailsActivity.setLastScreenName(res.getRoomId());
            gameDetailsActivity.setGameInviteLink(res.getGameDeepLink());
            // Both values are read back from the activity; if either is blank the user gets the
            // generic error toast instead of the dialog.
            if (StringChecks.isBlank(gameDetailsActivity.getLastScreenName()) || StringChecks.isBlank(gameDetailsActivity.getGameInviteLink())) {
                String string = gameDetailsActivity.getString(R.string.something_went_wrong_try_later);
                Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.something_went_wrong_try_later)");
                gameDetailsActivity.showErrorToast(string);
                return;
            }
            gameDetailsActivity.showInviteFriendDialog();
        } else if (resource2 instanceof Resource2.Failure) {
            gameDetailsActivity.showErrorToast(((Resource2.Failure) resource2).message);
        }
    }

    public GameDetailsObserver(GameDetailsActivity gameDetailsActivity) {
        this.activity = gameDetailsActivity;
    }
}
