/*
 * Success callback for the local analytics update started by the lifecycle observer; it only
 * writes a debug log.
 */
package app.lanravo.revamp.domain;

import io.reactivex.functions.Action;

import timber.log.Timber;

public class SyncAnalyticsLifecycleObserver$3 implements Action {
    public SyncAnalyticsLifecycleObserver$3(SyncAnalyticsLifecycleObserver syncAnalyticsLifecycleObserver) {
    }

    @Override
    public void run() throws Exception {
        Timber.d("update analytics success", new Object[0]);
    }
}
