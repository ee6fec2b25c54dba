package obfuscated;

import androidx.fragment.app.Fragment;

/**
 * Holds the fragment it was made for (UserProfilesFragment keeps one as fragmentDelegate).
 */
public final class FragmentDelegate {
    public final Fragment fragment;

    public FragmentDelegate(Fragment fragment) {
        this.fragment = fragment;
    }
}
