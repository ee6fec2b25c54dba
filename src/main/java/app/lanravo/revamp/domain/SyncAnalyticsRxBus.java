/*
 * Process-wide holder of one PublishRelay of sync responses, created lazily on the first
 * getInstance call under the class lock. Subscribers see only responses published after they
 * subscribe, and the relay never ends with an error.
 */
package app.lanravo.revamp.domain;

import com.jakewharton.rxrelay2.PublishRelay;

public class SyncAnalyticsRxBus {
    public static SyncAnalyticsRxBus instance;
    public final PublishRelay<SyncAnalyticsResponse> responses;

    private SyncAnalyticsRxBus() {
        this.responses = PublishRelay.create();
    }

    public static synchronized SyncAnalyticsRxBus getInstance() {
        SyncAnalyticsRxBus syncAnalyticsRxBus;
        synchronized (SyncAnalyticsRxBus.class) {
            if (instance == null) {
                instance = new SyncAnalyticsRxBus();
            }
            syncAnalyticsRxBus = instance;
        }
        return syncAnalyticsRxBus;
    }
}
