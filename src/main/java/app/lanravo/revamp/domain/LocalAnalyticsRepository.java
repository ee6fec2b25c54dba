package app.lanravo.revamp.domain;

import app.lanravo.revamp.model.analyticsmodel.Analytics;

import io.reactivex.Completable;
import io.reactivex.Single;

/**
 * The local store of analytics records: saves, updates and deletes them, and creates a record from its
 * fields.
 */
public interface LocalAnalyticsRepository {
    Completable add(Analytics analytics);

    Completable update(Analytics analytics);

    Completable delete(Analytics analytics);

    Single<Analytics> create(String userId, String sessionId, String deviceType, String os, String deviceName,
                             String osVersion, String epoch, String appVersion, String latitude, String longitude,
                             String landingPage, String cardEvents, String appEvents, String userEvents, String e1,
                             String e2, String e3, String e4, String e5, String e6);
}
