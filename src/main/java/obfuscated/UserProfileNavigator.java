/*
 * Reacts to a language choice from the profiles fragment by opening home with the
 * L2_LANGUAGE_SELECTION_FLOW flag set; refresh does nothing.
 */
package obfuscated;

import android.os.Bundle;

import app.lanravo.revamp.application.Selravo;
import app.lanravo.revamp.fragment.UserProfilesFragment;

import org.jetbrains.annotations.NotNull;

public final class UserProfileNavigator implements ContentListener {
    public final UserProfilesFragment fragment;

    public UserProfileNavigator(UserProfilesFragment userProfilesFragment) {
        this.fragment = userProfilesFragment;
    }

    @Override
    public final void onRefresh() {
    }

    @Override
    public final void onSelected(@NotNull Language language) {
        Bundle bundle = new Bundle();
        bundle.putBoolean("L2_LANGUAGE_SELECTION_FLOW", true);
        // The chosen language is never read. Cached state is reset before home opens with its task
        // cleared, and requireContext throws if the fragment is detached.
        Selravo.getInstance2().lastValue = "";
        FragmentFactory.cached = null;
        AppUtils2.openHomeClearingTask(this.fragment.requireContext(), bundle);
    }
}
