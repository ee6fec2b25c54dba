package obfuscated;

import android.view.View;

import app.lanravo.scene.friends.onboarding.socialinvite.FriendsSocialInviteActivity;
import kotlin.jvm.internal.Intrinsics;

/**
 * The social invite screen's share click listener (it shared DialogOrInviteClickListener under the
 * types other than 0): action 4 is logged before the share handler runs. The target must be the
 * invite activity, or the cast throws ClassCastException.
 */
public final class SocialInviteClickListener implements View.OnClickListener {
    public final Object target;

    public SocialInviteClickListener(Object obj) {
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        FriendsSocialInviteActivity frendsSocialInviteActivity = (FriendsSocialInviteActivity) this.target;
        FriendsSocialInviteActivity.Companion launcher2 = FriendsSocialInviteActivity.Companion;
        Intrinsics.checkNotNullParameter(frendsSocialInviteActivity, "this$0");
        frendsSocialInviteActivity.getFriendsAnalytics().logAction(4);
        frendsSocialInviteActivity.getShareInviteButtonHandler().handle();
    }
}
