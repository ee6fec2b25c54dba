/*
 * Reacts to a changed gender id by choosing a set of age-band drawables and a colour string for
 * the age selection screen. The id is compared with each Gender constant's id in turn, and the
 * chosen values go to the fragment's applyImagesAndBackground together with the binding captured
 * at construction.
 */
package obfuscated;

import app.selravo.onboarding.R;
import app.selravo.onboarding.age.AgeSelectionFragment;
import kotlin.jvm.internal.Intrinsics;

public final class AgeSelectionObserver implements ValueObserver {
    public final AgeSelectionFragment fragment;
    public final BaseContentBinding binding;

    public AgeSelectionObserver(AgeSelectionFragment ageSelectionFragment, BaseContentBinding baseContentBinding) {
        this.fragment = ageSelectionFragment;
        this.binding = baseContentBinding;
    }

    @Override // obfuscated.ValueObserver
    public final void onChanged(Object obj) {
        AgeSelectionFragment ageSelectionFragment = this.fragment;
        BaseContentBinding baseContentBinding = this.binding;
        // The value must be a String or null; any other type throws ClassCastException here.
        String str = (String) obj;
        AgeSelectionFragment.AgeSelectionFactory ageSelectionFactory = AgeSelectionFragment.AgeSelectionFactory;
        // Both captured references are checked first, so a null fragment or binding throws before
        // any branch runs.
        Intrinsics.checkNotNullParameter(ageSelectionFragment, "this$0");
        Intrinsics.checkNotNullParameter(baseContentBinding, "$binding");
        if (Intrinsics.areEqual(str, Gender.MALE.getId())) {
            // The four drawables are passed from the youngest band to the oldest, as their
            // resource names order them, followed by a hex colour string.
            ageSelectionFragment.applyImagesAndBackground(baseContentBinding, R.drawable.ic_male_below_18, R.drawable.ic_male_18_24, R.drawable.ic_male_25_35, R.drawable.ic_male_above_35, "#ffcbc9");
        } else if (Intrinsics.areEqual(str, Gender.FEMALE.getId())) {
            ageSelectionFragment.applyImagesAndBackground(baseContentBinding, R.drawable.ic_female_below_18, R.drawable.ic_female_18_24, R.drawable.ic_female_24_35, R.drawable.ic_female_above_35, "#ffbfd9");
        } else if (Intrinsics.areEqual(str, Gender.OTHER.getId())) {
            ageSelectionFragment.applyImagesAndBackground(baseContentBinding, R.drawable.ic_other_below_18, R.drawable.ic_other_18_24, R.drawable.ic_other_25_35, R.drawable.ic_other_above_35, "#dfdcf0");
        } else {
            // An id matching none of the three, null included, gets exactly the male arguments, so
            // every value leads to one applyImagesAndBackground call.
            ageSelectionFragment.applyImagesAndBackground(baseContentBinding, R.drawable.ic_male_below_18, R.drawable.ic_male_18_24, R.drawable.ic_male_25_35, R.drawable.ic_male_above_35, "#ffcbc9");
        }
    }
}
