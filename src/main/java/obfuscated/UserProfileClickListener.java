package obfuscated;

import android.view.View;

import app.lanravo.revamp.fragment.UserProfilesFragment;

/**
 * A tap on the profile tab's affiliate nudge: hides the overlay and stores that the nudge was seen, so that
 * ShowAffiliateBannerTask does not show it again.
 */
public final class UserProfileClickListener implements View.OnClickListener {
    public final UserProfilesFragment fragment;
    public final int kind;

    public UserProfileClickListener(UserProfilesFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        this.fragment.binding.nudgeOverlay.setVisibility(View.GONE);
        this.fragment.analyticsTracker.putBoolean(NudgeType.AFFILIATE_BANNER.getPrefString(), false);
    }
}
