/*
 * Holds the remote analytics repository that the upload mapping function uses.
 */
package app.lanravo.revamp.domain;

public class SyncAnalyticsUseCase {
    public final RemoteAnalyticsRepository remoteRepository;

    public SyncAnalyticsUseCase(RemoteAnalyticsRepository repository) {
        this.remoteRepository = repository;
    }
}
