/*
 * Entry point in the fragment component. Hilt_UserProfileTabsFragment casts its component to this
 * interface and calls injectUserProfileTabsFragment once to inject the fragment.
 */
package app.lanravo.revamp.features.userprofile;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
        topLevelClass = UserProfileTabsFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface UserProfileTabsFragment_GeneratedInjector {
    void injectUserProfileTabsFragment(UserProfileTabsFragment userProfileTabsFragment);
}
