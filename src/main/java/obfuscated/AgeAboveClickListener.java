/*
 * Click handler that reports the above-35 age range to the age selection fragment it was built
 * with.
 */
package obfuscated;

import android.view.View;

import app.selravo.onboarding.age.AgeSelectionFragment;
import kotlin.jvm.internal.Intrinsics;

public final class AgeAboveClickListener implements View.OnClickListener {

    public final AgeSelectionFragment fragment;

    public AgeAboveClickListener(AgeSelectionFragment ageSelectionFragment) {
        this.fragment = ageSelectionFragment;
    }

    @Override
    public final void onClick(View view) {
        AgeSelectionFragment ageSelectionFragment = this.fragment;
        AgeSelectionFragment.AgeSelectionFactory ageSelectionFactory = AgeSelectionFragment.factory;
        Intrinsics.checkNotNullParameter(ageSelectionFragment, "this$0");
        // The choice is passed on as an enum value; what happens after a selection is decided by
        // the fragment's onAgeSelected.
        ageSelectionFragment.onAgeSelected(AgeRange.AGE_ABOVE_35);
    }
}
