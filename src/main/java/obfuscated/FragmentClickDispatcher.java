package obfuscated;

import android.content.Intent;
import android.view.View;

import app.lanravo.revamp.fragment.UserProfilesFragment;
import app.lanravo.ui.activities.EditProfileActivity;
import app.selravo.core.base.BaseFragment;

import java.util.Objects;

/**
 * kind 0 expects a UserProfilesFragment target and opens EditProfileActivity. A target that does
 * not match its kind throws ClassCastException. (The one-to-one message list's listener that shared this class under the other kinds stands
 * in MessageListGreetingClickListener.)
 */
public final class FragmentClickDispatcher implements View.OnClickListener {
    public final int kind;
    public final Object target;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                BaseFragment fragment = (UserProfilesFragment) target;
                String currentUserId = UserProfilesFragment.currentUserId;
                // A null target passes the cast above but fails here, before any Intent is built.
                Objects.requireNonNull(fragment);
                Intent intent = new Intent(fragment.activityHost, EditProfileActivity.class);
                fragment.activityHost.startActivity(intent);
                return;
        }
    }

    public FragmentClickDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }
}
