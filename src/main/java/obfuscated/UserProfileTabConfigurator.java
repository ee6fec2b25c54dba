/*
 * Sets up each tab that a TabLayoutMediator creates for the user profile. The icon comes from the
 * section type at the same position in the fragment's tab adapter, and the first tab's view is
 * scaled by 1.4 on both axes.
 */
package obfuscated;

import androidx.annotation.NonNull;

import app.lanravo.revamp.features.userprofile.UserProfileTabsFragment;
import app.lanravo.revamp.fragment.UserProfilesFragment;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

public final class UserProfileTabConfigurator implements TabLayoutMediator.TabConfigurationStrategy {
    public final UserProfilesFragment fragment;

    @Override
    public final void onConfigureTab(@NonNull TabLayout.Tab tab, int i) {
        // Position i must lie within the adapter's section list, or get throws
        // IndexOutOfBoundsException.
        UserProfileTabsFragment.ProfileTabType type = this.fragment.trailsTabsAdapter.getListOfSections().get(i);
        tab.setIcon(type.getSectionIconRes());
        if (i == 0) {
            TabLayout.TabView view = tab.view;
            view.setScaleX(1.4f);
            view.setScaleY(1.4f);
        }
    }

    public UserProfileTabConfigurator(UserProfilesFragment this$0) {
        this.fragment = this$0;
    }
}
