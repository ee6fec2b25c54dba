/*
 * Contract for sending one Analytics record remotely, with the result reported as a Completable.
 */
package app.lanravo.revamp.domain;

import app.lanravo.revamp.model.analyticsmodel.Analytics;

import io.reactivex.Completable;

public interface RemoteAnalyticsRepository {
    Completable upload(Analytics analytics);
}
