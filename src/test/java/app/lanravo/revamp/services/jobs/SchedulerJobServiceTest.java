package app.lanravo.revamp.services.jobs;

import static org.junit.Assert.assertSame;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The job queue's scheduler service, created as the system creates it to run the queue's scheduled work, starts
 * on the app's one job manager, which it builds then (its persistent queue included).
 */
@RunWith(RobolectricTestRunner.class)
public class SchedulerJobServiceTest {
    @Test
    public void startsOnTheAppsJobManager() {
        SchedulerJobService service = Robolectric.buildService(SchedulerJobService.class).create().get();
        assertSame(JobManagerFactory.getJobManager(), service.getJobManager());
    }
}
