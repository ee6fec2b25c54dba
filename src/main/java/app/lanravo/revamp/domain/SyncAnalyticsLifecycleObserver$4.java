/*
 * Error callback for the local analytics update started by the lifecycle observer; it logs the
 * throwable at error level and throws nothing.
 */
package app.lanravo.revamp.domain;

import io.reactivex.functions.Consumer;

import timber.log.Timber;

public class SyncAnalyticsLifecycleObserver$4 implements Consumer<Throwable> {
    public SyncAnalyticsLifecycleObserver$4(SyncAnalyticsLifecycleObserver syncAnalyticsLifecycleObserver) {
    }

    @Override
    public void accept(Throwable error) throws Exception {
        Timber.e(error, "update analytics error", new Object[0]);
    }
}
