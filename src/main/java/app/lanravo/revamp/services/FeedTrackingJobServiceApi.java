package app.lanravo.revamp.services;

import android.app.job.JobParameters;
import android.app.job.JobService;
import android.os.AsyncTask;

import androidx.annotation.RequiresApi;

import app.lanravo.dump.services.asynctask.FeedTrackingAsyncTask;
import app.lanravo.revamp.application.Selravo;
import app.lanravo.revamp.utils.SPUtils;
import app.lanravo.revamp.utils.Utils;
import app.lanravo.util.NetworkManager;

/**
 * Job service that starts a {@link FeedTrackingAsyncTask} when there are
 * tracked feed ids to send and the network is available.
 */
@RequiresApi
public class FeedTrackingJobServiceApi extends JobService {

    /**
     * Not read by the code in this class.
     */
    public static final int DEFAULT_FLAGS = 0;

    @Override
    public boolean onStartJob(JobParameters params) {
        // only send when there are tracked ids and the network is up
        if (Utils.isNonEmptyString(SPUtils.getFeedTrackingTrailIds()) && NetworkManager.isNetworkAvailable(Selravo.appContext)) {
            // Runs on the shared thread pool instead of the default serial executor, so other
            // queued AsyncTasks do not hold up the send.
            new FeedTrackingAsyncTask().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        }
        // Returning false tells the system the job is done when this method returns; the send
        // itself carries on in the AsyncTask.
        return false;
    }

    @Override
    public boolean onStopJob(JobParameters params) {
        // Returning false asks the system not to reschedule the job after it is stopped.
        return false;
    }
}
