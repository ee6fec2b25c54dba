package obfuscated;

import android.view.View;

import app.lanravo.revamp.fragment.UserProfilesFragment;

/**
 * The upload indicator of the profile's top bar: shows the first tab (the user's trails), which lists the uploads in
 * progress above the posted trails.
 */
public final class UploadClickListener implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public UploadClickListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        UserProfilesFragment fragment = (UserProfilesFragment) this.target;
        fragment.binding.viewPager.setCurrentItem(0);
    }
}
