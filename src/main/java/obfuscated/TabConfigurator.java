package obfuscated;

import androidx.annotation.NonNull;

import app.lanravo.revamp.features.userprofile.UserProfileTabsFragment;
import app.lanravo.revamp.fragment.UserProfilesCloneFragment;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

/**
 * Another user's profile tabs (ChangeObserver builds them on the first loaded profile), as
 * UserProfileTabConfigurator does for the own profile: each tab shows its section's icon and the
 * first tab is enlarged.
 */
public final class TabConfigurator implements TabLayoutMediator.TabConfigurationStrategy {
    public final UserProfilesCloneFragment fragment;

    public TabConfigurator(UserProfilesCloneFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onConfigureTab(@NonNull TabLayout.Tab tab, int i) {
        // Tab i maps to section i of the adapter's list. A position outside that list throws.
        UserProfileTabsFragment.ProfileTabType type = this.fragment.trailsTabsAdapter.getListOfSections().get(i);
        tab.setIcon(type.getSectionIconRes());
        // Only the first tab is enlarged by 1.4.
        if (i == 0) {
            TabLayout.TabView view = tab.view;
            view.setScaleX(1.4f);
            view.setScaleY(1.4f);
        }
    }
}
