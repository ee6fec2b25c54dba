/*
 * Handles a click on the gender selection screen. It gets the fragment's view model and launches
 * GenderSkipSuspendLambda on that model's IO dispatcher in its scope. It then asks the host
 * activity to open step 3 without waiting for that coroutine.
 */
package obfuscated;

import android.view.View;

import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.ViewModelProvider;

import app.selravo.onboarding.gender.GenderSelectionFragment;
import app.selravo.onboarding.gender.GenderSelectionViewModel;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class GenderSelectionClickListener implements View.OnClickListener {
    public final GenderSelectionFragment fragment;

    @Override
    public final void onClick(final View view) {
        final GenderSelectionFragment fragment = this.fragment;
        final GenderSelectionFragment.Companion companion = GenderSelectionFragment.Companion;
        // The fragment's own view model (the one its viewModels() delegate made).
        final GenderSelectionViewModel viewModel = new ViewModelProvider(fragment).get(GenderSelectionViewModel.class);
        // The coroutine belongs to the view model's scope, so it is cancelled when that view model
        // is cleared, not when the fragment's view goes.
        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), viewModel.getDispatchers().getIo(), CoroutineStart.DEFAULT, new GenderSkipSuspendLambda(viewModel));
        // The host activity is the onboarding listener while the fragment is attached.
        final OnboardingListener onboardingListener = fragment.getActivity() instanceof OnboardingListener ? (OnboardingListener) fragment.getActivity() : null;
        // If the host is not an OnboardingListener, the click does no navigation.
        if (onboardingListener != null) {
            onboardingListener.openStep3();
        }
    }

    public GenderSelectionClickListener(final GenderSelectionFragment fragment) {
        this.fragment = fragment;
    }
}
