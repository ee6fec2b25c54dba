/*
 * Click handler for the male option: it passes Gender.MALE as both arguments of the fragment's
 * selectGender.
 */
package obfuscated;

import android.view.View;

import app.selravo.onboarding.gender.GenderSelectionFragment;
import kotlin.jvm.internal.Intrinsics;

public final class GenderMaleClickListener implements View.OnClickListener {

    public final GenderSelectionFragment fragment;

    @Override
    public final void onClick(final View view) {
        final GenderSelectionFragment fragment = this.fragment;
        final GenderSelectionFragment.Companion companion = GenderSelectionFragment.Companion;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        final Gender gender = Gender.MALE;
        // Both parameters receive Gender.MALE, so a tap sets whatever both of them control to the
        // same value.
        fragment.selectGender(gender, gender);
    }

    public GenderMaleClickListener(final GenderSelectionFragment fragment) {
        this.fragment = fragment;
    }

}
