package obfuscated;

import android.app.Activity;

import java.util.List;

import app.lanravo.scene.friends.onboarding.synccontacts.SyncContactsActivity;

/**
 * The sync-contacts screen's observer of the friend suggestions (FriendsViewModel.suggestedFriendsResult, which the
 * screen's SyncContactsObserver reloads once the contacts are synced). Written from its caller
 * (FriendsSyncObserver(this, 1), kind 1 = the sync screen): once the suggestions arrive, the screen moves on, to the
 * suggested friends when there are any, else to the contact invites; a failed load moves on to the invites too.
 */
public final class FriendsSyncObserver implements ValueObserver<Resource2<List<FriendEntity>>> {
    public final SyncContactsActivity activity;
    public final int kind;

    public FriendsSyncObserver(SyncContactsActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onChanged(Resource2<List<FriendEntity>> result) {
        if (result instanceof Resource2.Success) {
            List<FriendEntity> suggestions = ((Resource2.Success<List<FriendEntity>>) result).data;
            activity.navigateAfterSync(Activity.RESULT_OK, suggestions != null && !suggestions.isEmpty());
        } else if (result instanceof Resource2.Failure) {
            activity.navigateAfterSync(Activity.RESULT_OK, false);
        }
    }
}
