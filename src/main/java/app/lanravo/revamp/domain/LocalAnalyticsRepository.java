package app.lanravo.revamp.domain;

/**
 * Declares no methods, so callers cast implementations to LocalAnalyticsDataStore to save, update
 * or delete.
 */
public interface LocalAnalyticsRepository {
}
