/*
 * Listens for sync results on the shared bus while its lifecycle owner is resumed, and applies
 * each result to local storage. On resume it subscribes to the bus relay. A SUCCESS response
 * updates the stored record, and any other type deletes it. Each write runs on the io scheduler,
 * and its result is logged on the main thread. Every subscription, including writes still in
 * flight, goes into one CompositeDisposable that is cleared on pause. So responses published while
 * paused are never received, and pending writes are disposed.
 */
package app.lanravo.revamp.domain;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import app.lanravo.revamp.model.analyticsmodel.Analytics;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;
import io.reactivex.internal.functions.Functions;
import io.reactivex.schedulers.Schedulers;

import timber.log.Timber;

public class SyncAnalyticsLifecycleObserver implements LifecycleObserver {
    public final UpdateAnalyticsUseCase updateUseCase;
    public final DeleteAnalyticsUseCase deleteUseCase;
    /**
     * Calling clear rather than dispose keeps this container usable, so the next onResume can add
     * a fresh subscription to it.
     */
    public final CompositeDisposable disposables = new CompositeDisposable();

    public SyncAnalyticsLifecycleObserver(UpdateAnalyticsUseCase updateUseCase,
                                          DeleteAnalyticsUseCase deleteUseCase) {
        this.updateUseCase = updateUseCase;
        this.deleteUseCase = deleteUseCase;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    public void onPause() {
        Timber.d("onPause lifecycle event.", new Object[0]);
        // This also cancels local writes that are still running, and removes the bus subscription
        // so that a later resume does not stack a second one.
        this.disposables.clear();
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public void onResume() {
        Timber.d("onResume lifecycle event.", new Object[0]);
        this.disposables.add(SyncAnalyticsRxBus.getInstance().responses.subscribe(new Consumer<SyncAnalyticsResponse>() {
            @Override
            public void accept(SyncAnalyticsResponse response) throws Exception {
                if (response.eventType == SyncResponseEventType.SUCCESS) {
                    Analytics analytics = response.analytics;
                    Timber.d("received sync comment success event for analytics %s", new Object[]{analytics.getAppEvents()});
                    disposables.add(updateUseCase.localRepository.update(analytics).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new SyncAnalyticsLifecycleObserver$3(SyncAnalyticsLifecycleObserver.this),
                                    new SyncAnalyticsLifecycleObserver$4(SyncAnalyticsLifecycleObserver.this)));
                    return;
                }

                // Any type other than SUCCESS ends up here, which with this enum means FAILED, and
                // the record is removed locally.
                Analytics analytics = response.analytics;
                Timber.d("received sync comment failed event for analytics %s", new Object[]{analytics.getAppEvents()});
                disposables.add(deleteUseCase.localRepository.delete(analytics).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new SyncAnalyticsLifecycleObserver$5(SyncAnalyticsLifecycleObserver.this),
                                new SyncAnalyticsLifecycleObserver$6(SyncAnalyticsLifecycleObserver.this)));
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable error) throws Exception {
                Timber.e(error, "error handling sync response", new Object[0]);
            }
        }, Functions.EMPTY_ACTION, Functions.emptyConsumer()));
    }
}
