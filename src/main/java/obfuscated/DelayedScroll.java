package obfuscated;

import app.lanravo.revamp.features.userprofile.UserProfileTabsFragment;
import app.lanravo.revamp.fragment.UserProfilesCloneFragment;
import app.lanravo.revamp.features.userprofile.UserProfileTrailsTabsAdapter;

/**
 * Posted by ChangeObserver when another user's profile is opened for its selravo TV episodes
 * (the SELRAVO_TV argument): once the tabs are built, the pager moves to the episodes tab. kind 0
 * is the only kind posted. Nothing moves when the profile has no episodes tab or the view is gone.
 */
public final class DelayedScroll implements Runnable {
    public final UserProfilesCloneFragment fragment;
    public final int kind;

    public DelayedScroll(UserProfilesCloneFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void run() {
        UserProfileTrailsTabsAdapter adapter = fragment.trailsTabsAdapter;
        if (adapter == null || fragment.binding == null) {
            return;
        }
        int position = adapter.getListOfSections().indexOf(UserProfileTabsFragment.ProfileTabType.SelravoTvEpisodes);
        if (position >= 0) {
            fragment.binding.viewPager.setCurrentItem(position);
        }
    }
}
