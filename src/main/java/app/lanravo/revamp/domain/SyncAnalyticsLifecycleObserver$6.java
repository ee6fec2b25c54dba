/*
 * Error callback for the local analytics delete started by the lifecycle observer; it logs the
 * throwable at error level and throws nothing.
 */
package app.lanravo.revamp.domain;

import io.reactivex.functions.Consumer;

import timber.log.Timber;

public class SyncAnalyticsLifecycleObserver$6 implements Consumer<Throwable> {
    public SyncAnalyticsLifecycleObserver$6(SyncAnalyticsLifecycleObserver syncAnalyticsLifecycleObserver) {
    }

    @Override
    public void accept(Throwable error) throws Exception {
        Timber.e(error, "delete analytics error", new Object[0]);
    }
}
