/*
 * Wraps the local analytics repository that the lifecycle observer uses to delete records.
 */
package app.lanravo.revamp.domain;

public class DeleteAnalyticsUseCase {
    public final LocalAnalyticsRepository localRepository;
    public DeleteAnalyticsUseCase(LocalAnalyticsRepository localRepository) {
        this.localRepository = localRepository;
    }
}
