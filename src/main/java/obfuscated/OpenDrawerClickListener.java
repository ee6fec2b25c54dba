package obfuscated;

import android.view.View;

import app.lanravo.revamp.fragment.UserProfilesCloneFragment;

/**
 * The menu button of the other profile's toolbar: opens the side drawer (it cannot be swiped open).
 */
public final class OpenDrawerClickListener implements View.OnClickListener {
    public final UserProfilesCloneFragment fragment;
    public final int kind;

    public OpenDrawerClickListener(UserProfilesCloneFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        this.fragment.binding.drawerLayout.openDrawer(this.fragment.binding.drawerMenu.getRoot());
    }
}
