/*
 * Success callback for the local analytics delete started by the lifecycle observer; it only
 * writes a debug log.
 */
package app.lanravo.revamp.domain;

import io.reactivex.functions.Action;

import timber.log.Timber;

public class SyncAnalyticsLifecycleObserver$5 implements Action {
    public SyncAnalyticsLifecycleObserver$5(SyncAnalyticsLifecycleObserver syncAnalyticsLifecycleObserver) {
    }

    @Override
    public void run() throws Exception {
        Timber.d("delete analytics success", new Object[0]);
    }
}
