/*
 * Runnable that, for a creator profile, may show the affiliate nudge overlay masked around the
 * tabs container. It then attaches the overlay's click listener.
 */
package obfuscated;

import android.view.View;
import app.lanravo.revamp.fragment.UserProfilesFragment;
import app.lanravo.ui.widgets.NudgeOverlayMaskView;
import app.selravo.R;

public final class ShowAffiliateBannerTask implements Runnable {
    public final UserProfilesFragment fragment;

    public ShowAffiliateBannerTask(UserProfilesFragment userProfilesFragment) {
        this.fragment = userProfilesFragment;
    }

    @Override
    public final void run() {
        UserProfilesFragment userProfilesFragment = this.fragment;
        if (userProfilesFragment.isSelravoTvCreator) {
            // The stored flag defaults to true, so the nudge shows until false is stored under
            // this nudge's key.
            if (userProfilesFragment.analyticsTracker.getBoolean(NudgeType.AFFILIATE_BANNER.getPrefString(), true)) {
                userProfilesFragment.binding.nudgeOverlay.setVisibility(View.VISIBLE);
                MainLayoutBinding mainLayoutBinding = userProfilesFragment.binding;
                NudgeOverlayMaskView nudgeOverlayMaskView = mainLayoutBinding.nudgeOverlay;
                // The tabs container's top and bottom are offset by the stats panel height. For
                // example, a panel of 300 with tabs top 20 and bottom 140 gives a band from 320 to
                // 440.
                float height = mainLayoutBinding.statsPanel.getRoot().getHeight() + userProfilesFragment.binding.tabsInclude.tabsContainer.getTop();
                float left = userProfilesFragment.binding.tabsInclude.tabsContainer.getLeft();
                float height2 = userProfilesFragment.binding.statsPanel.getRoot().getHeight() + userProfilesFragment.binding.tabsInclude.tabsContainer.getBottom();
                float right = userProfilesFragment.binding.tabsInclude.tabsContainer.getRight();
                float dimensionPixelSize = userProfilesFragment.getResources().getDimensionPixelSize(R.dimen.dp12);
                // The rectangle is handed to a global layout listener rather than applied at once.
                nudgeOverlayMaskView.getViewTreeObserver().addOnGlobalLayoutListener(new NudgeMaskLayoutListener(nudgeOverlayMaskView, left, height, right, height2, dimensionPixelSize));
            }
            // This is set for every creator, even when the overlay stayed hidden.
            userProfilesFragment.binding.nudgeOverlay.setOnClickListener(new UserProfileClickListener(userProfilesFragment, 0));
        }
    }
}
