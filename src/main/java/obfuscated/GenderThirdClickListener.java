/*
 * Each click on the third gender button selects OTHER through the fragment. The same value goes to
 * both of selectGender's gender arguments, so this button never sends a separate analytics gender.
 */
package obfuscated;

import android.view.View;

import app.selravo.onboarding.gender.GenderSelectionFragment;
import kotlin.jvm.internal.Intrinsics;

/**
 * Other option handler (the third gender button). A null fragment throws before any selection is made.
 */
public final class GenderThirdClickListener implements View.OnClickListener {

    public final GenderSelectionFragment fragment;

    @Override
    public final void onClick(final View view) {
        final GenderSelectionFragment fragment = this.fragment;
        final GenderSelectionFragment.Companion companion = GenderSelectionFragment.Companion;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        final Gender gender = Gender.OTHER;
        // OTHER fills both parameters; no other value reaches the fragment from this button.
        fragment.selectGender(gender, gender);
    }

    public GenderThirdClickListener(final GenderSelectionFragment fragment) {
        this.fragment = fragment;
    }

}
