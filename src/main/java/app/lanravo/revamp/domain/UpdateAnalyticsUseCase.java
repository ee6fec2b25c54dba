/*
 * Wraps the local analytics repository that the lifecycle observer uses to update records.
 */
package app.lanravo.revamp.domain;

public class UpdateAnalyticsUseCase {

    public final LocalAnalyticsRepository localRepository;
    public UpdateAnalyticsUseCase(LocalAnalyticsRepository localRepository) {
        this.localRepository = localRepository;
    }
}
