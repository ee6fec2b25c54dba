/*
 * Reacts to loading-state updates for an invite request on the contact-picking activity. It shows
 * the activity's progress helper while loading and hides it on success or failure. On success it
 * stores the returned room id and game deep link on the activity. It closes the activity with an
 * error toast when the request fails or either value comes back empty.
 */
package obfuscated;

import android.text.TextUtils;

import app.lanravo.scene.games.invitecontact.GameInviteContactActivity;
import app.lanravo.scene.games.list.GetInviteFriendsDetailsResponse;
import app.selravo.R;

public final class GameInviteObserver implements ValueObserver {

    public final GameInviteContactActivity activity;


    public GameInviteObserver(GameInviteContactActivity gameInviteContactActivity) {
        this.activity = gameInviteContactActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        Resource2 resource = (Resource2) obj;
        if (resource instanceof Resource2.Loading) {
            this.activity.getContactHelper().show();
            return;
        }
        if (resource instanceof Resource2.Success) {
            GetInviteFriendsDetailsResponse getInviteFriendsDetailsResponse = (GetInviteFriendsDetailsResponse) ((Resource2.Success) resource).data;
            this.activity.getContactHelper().dismiss();
            // Both values are written onto the activity before they are checked, so an empty
            // result still overwrites any earlier ones.
            this.activity.currentQuery = getInviteFriendsDetailsResponse.getRoomId();
            this.activity.gameInviteLink = getInviteFriendsDetailsResponse.getGameDeepLink();
            // The activity stays open only when both the room id and the deep link are non-empty;
            // if either is empty, the code falls through to the generic error.
            if (!TextUtils.isEmpty(this.activity.currentQuery) && !TextUtils.isEmpty(this.activity.gameInviteLink)) {
                return;
            }
            String string = this.activity.getString(R.string.something_went_wrong_try_later);
            this.activity.getContactHelper().dismiss();
            es.dmoral.toasty.Toasty.error(this.activity, string, 1).show();
            this.activity.finish();
            this.activity.finish();
            return;
        }
        if (resource instanceof Resource2.Failure) {
            Resource2.Failure failure = (Resource2.Failure) resource;
            this.activity.getContactHelper().dismiss();
            es.dmoral.toasty.Toasty.error(this.activity, failure.message, 1).show();
            this.activity.finish();
        }
    }
}
