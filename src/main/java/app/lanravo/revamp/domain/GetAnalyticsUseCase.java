/*
 * Holds a local analytics repository and exposes it as a public final field.
 */
package app.lanravo.revamp.domain;

public class GetAnalyticsUseCase {
    public final LocalAnalyticsRepository localRepository;
    public GetAnalyticsUseCase(LocalAnalyticsRepository localRepository) {
        this.localRepository = localRepository;
    }
}
