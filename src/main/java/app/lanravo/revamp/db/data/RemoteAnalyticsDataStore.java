/*
 * Implements the remote upload by adding a SyncAnalyticsJob for the given record to the shared job
 * manager. The work runs only when the returned Completable is subscribed.
 */
package app.lanravo.revamp.db.data;

import app.lanravo.revamp.domain.RemoteAnalyticsRepository;
import app.lanravo.revamp.model.analyticsmodel.Analytics;
import app.lanravo.revamp.services.jobs.JobManagerFactory;
import app.lanravo.revamp.services.jobs.SyncAnalyticsJob;

import io.reactivex.Completable;
import io.reactivex.functions.Action;

public class RemoteAnalyticsDataStore implements RemoteAnalyticsRepository {

    @Override
    public Completable upload(final Analytics analytics) {
        return Completable.fromAction(new Action() {
            @Override
            public void run() throws Exception {
                // The Completable completes as soon as addJob returns. An exception thrown while
                // adding the job reaches the subscriber as onError.
                JobManagerFactory.getJobManager().addJob(new SyncAnalyticsJob(analytics));
            }
        });
    }
}
