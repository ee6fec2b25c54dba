package obfuscated;

import android.view.View;

import app.selravo.onboarding.gender.GenderSelectionFragment;
import app.selravo.onboarding.gender.GenderSelectionViewModel;

/**
 * The skip action launches the skip work on the view model's IO dispatcher. It moves onboarding on
 * without waiting for that work.
 */
public final class GenderSelectionClickListener implements View.OnClickListener {
    public final GenderSelectionFragment fragment;

    @Override
    public final void onClick(final View view) {
        final GenderSelectionFragment fragment = this.fragment;
        final GenderSelectionFragment.Companion companion = GenderSelectionFragment.Companion;
        final GenderSelectionViewModel viewModel = fragment.getViewModel();
        CoroutineBuildersKt.launch$default(ViewModelScopes.getViewModelScope(viewModel), viewModel.dispatchers.io, null, new GenderSkipSuspendLambda(viewModel, null), 2);
        final OnboardingListener onboardingListener = fragment.onboardingListener;
        // With no listener set, the skip work still runs but no next step is taken.
        if (onboardingListener != null) {
            onboardingListener.onNextStep();
        }
    }

    public GenderSelectionClickListener(final GenderSelectionFragment fragment) {
        this.fragment = fragment;
    }
}
