package obfuscated;

import app.lanravo.revamp.fragment.UserProfilesCloneFragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point through which UserProfilesCloneFragment gets its fields injected (FragmentComponentImpl.injectUserProfilesCloneFragment).
 */
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface UserProfilesCloneFragmentComponent {
    void injectUserProfilesCloneFragment(UserProfilesCloneFragment fragment);
}
