/*
 * Holds a local analytics repository and a sync use case. The mapping function uploads records
 * through the sync use case's remote repository.
 */
package app.lanravo.revamp.domain;

public class AddAnalyticsUseCase {
  public final LocalAnalyticsRepository localRepository;
    public final SyncAnalyticsUseCase syncUseCase;
    public AddAnalyticsUseCase(LocalAnalyticsRepository localRepository,
    SyncAnalyticsUseCase syncUseCase) {
        this.localRepository = localRepository;
        this.syncUseCase = syncUseCase;
    }
}
