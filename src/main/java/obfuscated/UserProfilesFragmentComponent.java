package obfuscated;

import app.lanravo.revamp.fragment.UserProfilesFragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point through which UserProfilesFragment gets its fields injected (FragmentComponentImpl.injectUserProfilesFragment).
 */
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface UserProfilesFragmentComponent {
    void injectUserProfilesFragment(UserProfilesFragment fragment);
}
