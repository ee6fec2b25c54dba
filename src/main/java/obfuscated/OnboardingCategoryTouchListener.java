/*
 * Forwards the first touch of each gesture on a view to the onboarding fragment's handleTouchDown.
 */
package obfuscated;

import android.view.MotionEvent;
import android.view.View;

import app.selravo.onboarding.category.OnboardingCategoryFragment;

import kotlin.jvm.internal.Intrinsics;

public final class OnboardingCategoryTouchListener implements View.OnTouchListener {
    public final OnboardingCategoryFragment fragment;

    public OnboardingCategoryTouchListener(OnboardingCategoryFragment onboardingCategoryFragment) {
        this.fragment = onboardingCategoryFragment;
    }

    @Override // android.view.View.OnTouchListener
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        OnboardingCategoryFragment onboardingCategoryFragment = this.fragment;
        int i = OnboardingCategoryFragment.STATIC_INDEX;
        Intrinsics.checkNotNullParameter(onboardingCategoryFragment, "this$0");
        // Action 0 is MotionEvent.ACTION_DOWN, so moves and lifts do not call the fragment.
        // Returning true for every action consumes the whole gesture.
        if (motionEvent.getAction() == 0) {
            onboardingCategoryFragment.handleTouchDown();
            return true;
        }
        return true;
    }
}
