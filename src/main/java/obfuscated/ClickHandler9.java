package obfuscated;

import android.view.View;

import androidx.core.view.GravityCompat;

import app.lanravo.revamp.fragment.UserProfilesFragment;

/**
 * Click listener: kind 0 expects a UserProfilesFragment. (The trending hashtag card's listener
 * that shared this class under the other kinds stands in TrendingCardClickListener.)
 */
public final class ClickHandler9 implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public ClickHandler9(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                UserProfilesFragment userProfilesFragment = (UserProfilesFragment) this.target;
                // The drawer's header is refreshed and the drawer opened only for a valid user id.
                if (DeviceInfo4.isValid(userProfilesFragment.userId)) {
                    userProfilesFragment.updateHeader();
                    userProfilesFragment.binding.drawer.openDrawer(GravityCompat.END);
                    return;
                }
                return;
        }
    }
}
