/*
 * Click listener shared by two fragments, with kind choosing the behaviour: kind 0 treats the
 * fragment as a user-profile fragment and runs a share action through its action guard under the
 * key share_profile. Any other kind treats it as a friends fragment, records a tracker action for
 * the current page name and then notifies the fragment's listener.
 */
package obfuscated;

import android.view.View;

import androidx.fragment.app.Fragment;

import app.lanravo.revamp.fragment.UserProfilesCloneFragment;
import app.lanravo.scene.friends.FriendsFragment;
import kotlin.jvm.internal.Intrinsics;

public final class FragmentClickListener6 implements View.OnClickListener {
    /**
     * The fragment's class must match kind, otherwise onClick fails with ClassCastException.
     */
    public FragmentClickListener6(Fragment f, int i) {
        this.kind = i;
        this.fragment = f;
    }

    @Override
    public final void onClick(View v) {
        switch (this.kind) {
        case 0:
            UserProfilesCloneFragment ufrag = (UserProfilesCloneFragment) this.fragment;
            ufrag.actionGuard.perform("share_profile", new ShareClickHandler(ufrag));
            break;
        default:
            FriendsFragment ffrag = (FriendsFragment) this.fragment;
            FriendsFragment.Companion companion = FriendsFragment.Companion;
            Intrinsics.checkNotNullParameter(ffrag, "this$0");

            String pageName = ffrag.getPageInfo().pageName;
            Intrinsics.checkNotNullParameter(pageName, "currentPageName");
            // Tracking runs before the listener call, so the action is recorded even if onAction
            // throws.
            ffrag.getTracker().trackAction(pageName, 4);
            ffrag.getListener().onAction();
            break;
        }

    }

    public final int kind;
    public final Fragment fragment;
}
