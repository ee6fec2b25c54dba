/*
 * RxJava function that turns each Analytics record into the upload Completable. That Completable
 * comes from the remote repository held by the sync use case inside the given use case.
 */
package app.lanravo.revamp.domain;

import app.lanravo.revamp.model.analyticsmodel.Analytics;

import io.reactivex.CompletableSource;
import io.reactivex.functions.Function;

public class AddAnalyticsUseCase$1 implements Function<Analytics, CompletableSource> {
    public final AddAnalyticsUseCase useCase;

    public AddAnalyticsUseCase$1(AddAnalyticsUseCase useCase) {
        this.useCase = useCase;
    }

    @Override
    public CompletableSource apply(Analytics analytics) throws Exception {
        return useCase.syncUseCase.remoteRepository.upload(analytics);
    }
}
