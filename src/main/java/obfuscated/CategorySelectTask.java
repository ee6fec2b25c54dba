/*
 * Runnable that completes a category pick on the onboarding category screen. It looks up the
 * category at the stored position in the adapter's items and reports it, with the current display
 * mode, to the fragment's view model. It then either dismisses the fragment when it is shown as a
 * dialog or opens the next screen.
 */
package obfuscated;

import app.selravo.onboarding.category.OnboardingCategoryFragment;
import app.selravo.onboarding.category.OnboardingCategoryModels;
import kotlin.jvm.internal.Intrinsics;

public final class CategorySelectTask implements Runnable {
    public final OnboardingCategoryFragment fragment;
    public final OnboardingCategoryAdapter adapter;
    public final int position;
    public final boolean selected;

    public CategorySelectTask(OnboardingCategoryFragment onboardingCategoryFragment, OnboardingCategoryAdapter onboardingCategoryAdapter) {
        this.fragment = onboardingCategoryFragment;
        this.adapter = onboardingCategoryAdapter;
        // The constructor always sets position to 0, so run always picks the adapter's first item.
        this.position = 0;
        this.selected = true;
    }

    @Override
    public final void run() {
        OnboardingCategoryFragment onboardingCategoryFragment = this.fragment;
        OnboardingCategoryAdapter onboardingCategoryAdapter = this.adapter;
        int position = this.position;
        int initialState = OnboardingCategoryFragment.INITIAL_STATE;
        // These Kotlin null checks make run fail at once if either captured reference is null.
        Intrinsics.checkNotNullParameter(onboardingCategoryFragment, "this$0");
        Intrinsics.checkNotNullParameter(onboardingCategoryAdapter, "$adapter");
        OnboardingCategoryModels.ViewModels.Category category = onboardingCategoryAdapter.items.get(position);
        // The view model is told about the choice before the fragment is dismissed or moves on, so
        // the selection is recorded before the screen changes.
        onboardingCategoryFragment.getViewModel().onCategorySelected(onboardingCategoryFragment.displayMode, category);
        if (onboardingCategoryFragment.displayMode == OnboardingCategoryFragment.DisplayMode.DIALOG_VIEW) {
            onboardingCategoryFragment.dismiss();
        } else {
            onboardingCategoryFragment.openNextScreen();
        }
    }
}
