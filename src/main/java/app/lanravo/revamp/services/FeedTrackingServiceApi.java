package app.lanravo.revamp.services;

import android.app.Service;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.IBinder;

import app.lanravo.dump.services.asynctask.FeedTrackingAsyncTask;
import app.lanravo.revamp.utils.SPUtils;
import app.lanravo.revamp.utils.Utils;
import app.lanravo.util.NetworkManager;

/**
 * Started service form of {@link FeedTrackingJobServiceApi} (the old splash starts it): sends the
 * tracked feed ids with a {@link FeedTrackingAsyncTask} when there are any and the network is up,
 * then stops.
 */
public class FeedTrackingServiceApi extends Service {

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // only send when there are tracked ids and the network is up
        if (Utils.isNonEmptyString(SPUtils.getFeedTrackingTrailIds()) && NetworkManager.isNetworkAvailable(this)) {
            new FeedTrackingAsyncTask().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        }
        stopSelf(startId);
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
