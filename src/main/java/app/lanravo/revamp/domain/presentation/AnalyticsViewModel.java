/*
 * View model that holds the add-analytics use case and a CompositeDisposable for its
 * subscriptions.
 */
package app.lanravo.revamp.domain.presentation;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.lanravo.revamp.domain.AddAnalyticsUseCase;
import app.lanravo.revamp.domain.GetAnalyticsUseCase;

import io.reactivex.disposables.CompositeDisposable;

public class AnalyticsViewModel extends ViewModel {
    public final AddAnalyticsUseCase addUseCase;
    public final CompositeDisposable disposables = new CompositeDisposable();

    public AnalyticsViewModel(GetAnalyticsUseCase getAnalyticsUseCase, AddAnalyticsUseCase addUseCase) {
        new MutableLiveData<>();
        this.addUseCase = addUseCase;
    }

    @Override
    public void onCleared() {
        // This uses dispose rather than clear because the view model is finished after onCleared,
        // and anything added to the container afterwards is disposed at once.
        this.disposables.dispose();
    }
}
