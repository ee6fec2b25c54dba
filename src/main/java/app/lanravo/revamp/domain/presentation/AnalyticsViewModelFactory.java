/*
 * Builds AnalyticsViewModel instances for the androidx ViewModelProvider, passing each one the
 * same two analytics use cases given to the constructor.
 */
package app.lanravo.revamp.domain.presentation;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.lanravo.revamp.domain.AddAnalyticsUseCase;
import app.lanravo.revamp.domain.GetAnalyticsUseCase;

public class AnalyticsViewModelFactory implements ViewModelProvider.Factory {
    public final GetAnalyticsUseCase getUseCase;
    public final AddAnalyticsUseCase addUseCase;

    public AnalyticsViewModelFactory(GetAnalyticsUseCase getUseCase, AddAnalyticsUseCase addUseCase) {
        this.getUseCase = getUseCase;
        this.addUseCase = addUseCase;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        // isAssignableFrom accepts AnalyticsViewModel or any supertype of it, such as ViewModel
        // itself, so the cast holds; any other requested class reaches the exception.
        if (modelClass.isAssignableFrom(AnalyticsViewModel.class)) {
            return (T) new AnalyticsViewModel(getUseCase, addUseCase);
        }
        throw new IllegalArgumentException("Unknown ViewModel class");
    }
}
