package obfuscated;

import android.app.Dialog;
import android.view.View;

import app.lanravo.revamp.activity.SelectNewTrailActivity;
import app.lanravo.scene.friends.onboarding.socialinvite.FriendsSocialInviteActivity;

/**
 * One listener for two kinds of click, chosen by type. The target must match the type, or the cast
 * throws ClassCastException.
 */
public final class DialogOrInviteClickListener implements View.OnClickListener {
    public final int type;
    public final Object target;

    public DialogOrInviteClickListener(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            // Type 0: the target is a Dialog and is only dismissed.
            case 0:
                Dialog dialog = (Dialog) this.target;
                int i = SelectNewTrailActivity.INITIAL_INDEX;
                dialog.dismiss();
                return;
            // Any other type: the target is the invite activity. Action 4 is logged before the
            // share handler runs.
            default:
                FriendsSocialInviteActivity frendsSocialInviteActivity = (FriendsSocialInviteActivity) this.target;
                FriendsSocialInviteActivity.Launcher launcher2 = FriendsSocialInviteActivity.INSTANCE;
                Intrinsics.checkNotNullParameter(frendsSocialInviteActivity, "this$0");
                frendsSocialInviteActivity.getFriendsAnalytics().logAction(4);
                frendsSocialInviteActivity.getShareInviteButtonHandler().handle();
                return;
        }
    }
}
