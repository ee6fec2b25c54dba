/*
 * Immutable message that pairs a sync outcome with its Analytics record; it travels on the bus
 * relay and the lifecycle observer consumes it.
 */
package app.lanravo.revamp.domain;

import app.lanravo.revamp.model.analyticsmodel.Analytics;

public class SyncAnalyticsResponse {
    public final Analytics analytics;
    public final SyncResponseEventType eventType;

    public SyncAnalyticsResponse(SyncResponseEventType eventType, Analytics analytics) {
        this.eventType = eventType;
        this.analytics = analytics;
    }
}
