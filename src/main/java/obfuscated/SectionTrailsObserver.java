package obfuscated;

import androidx.lifecycle.Observer;

import androidx.fragment.app.Fragment;

import app.lanravo.revamp.features.userprofile.UserProfileTabsFragment;

import java.util.List;

// The profile tabs fragment's section trails observer (it shared ResultObserver under switchId 0).
public final class SectionTrailsObserver implements Observer {
    public final Fragment owner;

    @Override
    public final void onChanged(Object object) {
        UserProfileTabsFragment.onSectionTrailsChanged((UserProfileTabsFragment) this.owner, (List) object);
    }

    public SectionTrailsObserver(Fragment fragment) {
        this.owner = fragment;
    }
}
