/*
 * Drives the local report pipeline. backgroundSync2 queues a BatchDataTask and reschedules the
 * periodic job. batchData2 turns stored interactions into saved batches, and sendData2 posts saved
 * batches one at a time, deleting each one the server accepts. Batching and sending each hold a
 * separate helper lock, so two threads never batch at once or send at once, though a batch and a
 * send can overlap. Both worker methods return early on the main thread, and failed sends schedule
 * retry jobs through JobScheduler.
 */
package com.moengage.core.internal.reports;

import android.annotation.TargetApi;
import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.ComponentName;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Looper;
import android.os.PersistableBundle;

import androidx.annotation.NonNull;
import androidx.annotation.RestrictTo;
import androidx.annotation.WorkerThread;

import com.moe.pushlibrary.models.Event;
import com.moengage.core.APIManager;
import com.moengage.core.ConfigurationProvider;
import com.moengage.core.DataSyncJob;
import com.moengage.core.Logger;
import com.moengage.core.MoEDAO;
import com.moengage.core.MoEUtils;
import com.moengage.core.RemoteConfig;
import com.moengage.core.SdkConfig;
import com.moengage.core.executor.TaskManager;
import com.moengage.core.internal.analytics.AnalyticsHelper;
import com.moengage.core.model.BatchData;
import com.moengage.core.model.DevicePreferences;
import com.moengage.core.model.MoEJobParameters;
import com.moengage.core.model.ReportBatch;
import com.moengage.core.model.ReportBatchMeta;
import com.moengage.core.model.SDKIdentifiers;
import com.moengage.core.model.UserSession;
import com.moengage.core.rest.Response;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Batches the tracked interaction data, stores the batches locally and sends them to the
 * server. Also schedules the background sync and retry jobs.
 */
@RestrictTo
public class DataManager {

    public static DataManager instance;

    /**
     * Its lock serialises batchData2 across threads, and it builds each batch string.
     */
    public final ReportsBatchHelper reportsBatchHelper = new ReportsBatchHelper();
    /**
     * Its lock serialises sendData2, and it builds the query_params attached to every report.
     */
    public final DataSyncHelper dataSyncHelper = new DataSyncHelper();

    private DataManager() {
    }

    /**
     * Double-checked lazy creation; every call after the first returns the same object.
     */
    public static DataManager getInstance() {
        if (instance == null) {
            synchronized (DataManager.class) {
                if (instance == null) {
                    instance = new DataManager();
                }
            }
        }
        return instance;
    }

    /**
     * Entry point for the periodic job: the jobId and parameters pass through to BatchDataTask so
     * the send task it starts receives them.
     */
    public void backgroundSync2(Context context, int jobId, MoEJobParameters jobParameters) {
        Logger.verbose("Core_DataManager "
                + "backgroundSync() : ");
        Logger.verbose("Core_DataManager "
                + "queueBatchingDataTask() : Will queue batching data task.");

        // shouldSendInteractionData is true, so batching is followed by sending; if canQueueTask
        // refuses the task, addTask returns false and that result is ignored here.
        TaskManager.getInstance()
                .addTask(new BatchDataTask(context, true, jobParameters, jobId));
        // This runs whether or not the task was accepted, so each call schedules another run of
        // job 90003 unless background sync is disabled.
        scheduleBackgroundSyncIfRequired2(context);
    }

    /**
     * Creates batches of the stored interaction data and saves them in the local database,
     * deleting the batched interactions.
     *
     * @param context the context
     */
    @RestrictTo
    @WorkerThread
    public void batchData2(Context context) {

        // Returns without batching on the main thread, so callers must be on a worker.
        if (Looper.getMainLooper() == Looper.myLooper()) {
            Logger.verbose("Core_DataManager "
                    + "batchData() : Cannot process this request on MAIN THREAD.");
            return;
        }

        Logger.verbose("Core_DataManager "
                + "batchData() : Will batch data points.");

        ReportsBatchHelper batchHelper = reportsBatchHelper;
        // The session is read once and stamped on every batch made in this call.
        UserSession userSession = AnalyticsHelper.getInstance(context).session;
        // Held for the whole loop, so concurrent callers batch one after another instead of
        // reading the same interactions together.
        synchronized (batchHelper.lock) {
            MoEDAO dao = MoEDAO.getInstance(context);
            DevicePreferences devicePreferences = dao.getDevicePreferences();
            // Each pass requests 100 interactions, saves them as one batch and deletes them,
            // repeating until a read comes back empty.
            while (true) {
                ArrayList<Event> interactions = dao.getInteractionData(100);
                Logger.debug("Core_ReportsBatchHelper: createAndSaveBatches() :Fetching interaction data in batches");
                // This is the normal exit: a null or empty read means everything stored has been
                // batched.
                if (interactions == null || interactions.isEmpty()) {
                    Logger.debug("Core_ReportsBatchHelper createAndSaveBatches(): Found Nothing to send");
                    return;
                }
                String batchId = MoEUtils.newBatchId();
                String requestTime = MoEUtils.currentTimestamp();
                // Read again for every batch, so a registration that completes mid-loop is
                // reflected in later batches.
                boolean isDeviceNotRegistered = !ConfigurationProvider
                        .getInstance(MoEDAO.getInstance(context).context)
                        .sharedPreferences.getBoolean("is_device_registered", false);
                ReportBatchMeta batchMeta = new ReportBatchMeta(devicePreferences, batchId,
                        requestTime, userSession, isDeviceNotRegistered);
                SDKIdentifiers identifiers = dao.getSdkIdentifiers();
                String batch = batchHelper.createBatch(new ReportBatch(interactions, batchMeta,
                        identifiers));
                // A null batch stops the loop without writing or deleting, leaving those
                // interactions stored for a later run.
                if (batch == null) {
                    break;
                }
                // The batch is written before its interactions are deleted, so an interruption
                // between the two leaves data duplicated rather than lost.
                dao.writeBatch(batch);
                dao.deleteInteractionData(interactions, context);
                interactions.clear();
            }
        }
    }

    public final void scheduleBackgroundSyncIfRequired2(Context context) {
        // Does nothing unless background sync is enabled in SdkConfig.
        if (!SdkConfig.getConfig().isBackgroundSyncEnabled) {
            return;
        }
        // The interval is treated as milliseconds: 1800000 becomes 1800 seconds, and integer
        // division drops any remainder below a second.
        long intervalInSeconds =
                RemoteConfig.getInstance().dataSyncRetryInterval / 1000L;
        Logger.verbose("Core_DataManager "
                + "scheduleBackgroundSyncIfRequired() : "
                + "Will schedule background sync.");

        // Job id 90003 is the periodic sync and starts at attempt 1; scheduling the same id again
        // replaces any pending job with that id.
        scheduleDataSendingJob2(context, 90003,
                intervalInSeconds,
                1);


        Logger.verbose("Core_DataManager "
                + "scheduleBackgroundSyncIfRequired() : "
                + "Background sync scheduled.");
    }

    /**
     * Builds a JobScheduler job for DataSyncJob that needs any network, runs no earlier than the
     * interval and no later than twice it, and carries attemptNumber in its extras.
     */
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public final void scheduleDataSendingJob2(@NonNull Context context,
                                              int jobId,
                                              long intervalInSeconds, int attemptNumber) {

        Logger.verbose("Core_DataManager "
                + "scheduleDataSendingJob() JobId: " + jobId
                + " interval: " + intervalInSeconds);

        ComponentName componentName = new ComponentName(context, DataSyncJob.class);
        JobInfo.Builder builder = new JobInfo.Builder(jobId, componentName)
                .setRequiredNetworkType(JobInfo.NETWORK_TYPE_ANY);
        // For example, an interval of 60 gives a latency of 60000 ms and a deadline of 120000 ms;
        // an interval of 0 makes both zero, so the job may run at once.
        builder.setOverrideDeadline(2L * intervalInSeconds * 1000L);
        builder.setMinimumLatency(intervalInSeconds * 1000L);

        PersistableBundle extras = new PersistableBundle();
        extras.putInt("attempt_number", attemptNumber);
        builder.setExtras(extras);

        JobScheduler jobScheduler = (JobScheduler) context.getSystemService(
                Context.JOB_SCHEDULER_SERVICE);
        // getSystemService can return null, and then nothing is scheduled and nothing is logged.
        if (jobScheduler != null)
            jobScheduler.schedule(builder.build());
    }

    /**
     * delay is in seconds and uses job id 90005, separate from the periodic 90003, so a new retry
     * replaces a pending retry but not the periodic job.
     */
    public void scheduleImmediateRetry2(Context context, int delay, int attempetNumber) {
        Logger.verbose("Core_DataManager " + "scheduleImmediateRetry() : Scheduling immediate retry, delay: " + delay);
        scheduleDataSendingJob2(context, 90005,
                delay, attempetNumber);
    }

    @RestrictTo
    @WorkerThread
    public void sendData2(Context context, String appId,
                          int attemptNumber) {

        // Returns without sending on the main thread.
        if (Looper.getMainLooper() == Looper.myLooper()) {
            Logger.verbose("Core_DataManager "
                    + "sendData() : Cannot process this request on MAIN THREAD.");
            return;
        }

        // An empty app id aborts before any lock is taken or any data is read.
        if (MoEUtils.isEmptyString(appId)) {
            Logger.error("Core_DataManager sendData() : App-id is empty cannot send data");
            return;
        }

        Logger.verbose("Core_DataManager "
                + "sendData() : Will send data to server.");

        /*
         * Synchronized block will make sure that only one thread is trying to sync data at
         * a time.
         */
        DataSyncHelper syncHelper = dataSyncHelper;
        // Only one sender runs at a time; batching uses another lock, so new batches may be
        // written while this loop runs.
        synchronized (syncHelper.lock) {
            String reportEndpoint = "v2/sdk/report/" + appId;
            ConfigurationProvider provider = ConfigurationProvider.getInstance(context);
            SharedPreferences preferences = provider.getPreferences();
            boolean isVerificationCall;
            // Use the verification endpoint within an hour of registering for verification.
            if (preferences != null ? preferences.getBoolean("has_registered_for_verification", false) : false) {
                // Registering at time T sends calls made before T plus 3600000 ms to the
                // verification endpoint, and later calls to the report endpoint.
                long registrationTime = provider.getVerificationRegistrationTime();
                isVerificationCall = 60 * 60L * 1000L + registrationTime > System.currentTimeMillis();
            } else {
                isVerificationCall = false;
            }
            String endpoint = isVerificationCall ? "integration/send_report_add_call" : reportEndpoint;
            // A fresh helper is used only for prepareBatch; the lock of the shared
            // reportsBatchHelper is not taken here.
            ReportsBatchHelper batchHelper = new ReportsBatchHelper();
            boolean result = false;
            while (true) {
                // Requests 100 saved batches per pass; the loop ends when a read returns none.
                ArrayList<BatchData> batches = MoEDAO.getInstance(context).getBatchedData(100);
                if (batches == null || batches.isEmpty()) {
                    break;
                }
                for (BatchData batch : batches) {
                    BatchData preparedBatch = batchHelper.prepareBatch(context, batch);
                    result = false;
                    try {
                        JSONObject payload = preparedBatch.payload;
                        String requestId;
                        try {
                            // A missing request id is logged and sent as null instead of aborting
                            // the batch.
                            requestId = payload.getString("MOE-REQUEST-ID");
                        } catch (JSONException e) {
                            Logger.logException("SendInteractionDataTask: getRequestID(): Exception ", e);
                            requestId = null;
                        }
                        // This is the same object as payload, so removing the id changes the
                        // prepared batch itself, and put returns that object with query_params
                        // added.
                        JSONObject requestBody = preparedBatch.payload;
                        requestBody.remove("MOE-REQUEST-ID");
                        Response response = APIManager.sendReport(appId, endpoint, requestId,
                                requestBody.put("query_params", syncHelper.buildSyncParams(context)));
                        if (response != null) {
                            int responseCode = response.responseCode;
                            // Codes 200 and -1 both count as success; any other code, or a null
                            // response, is a failure.
                            if (responseCode == 200 || responseCode == -1) {
                                result = true;
                            }
                        }
                    } catch (Exception e) {
                        Logger.logException("Core_DataSyncHelper syncData() : ", e);
                        result = false;
                    }
                    if (result) {
                        Logger.verbose("Core_DataSyncHelper syncData() : Batch sent successfully deleting batch");
                        // Only accepted batches are deleted; continue moves on to the next one.
                        MoEDAO.getInstance(context).deleteBatch(preparedBatch);
                        continue;
                    }
                    Logger.verbose("Core_DataSyncHelper syncData() : Will try to schedule retry.");
                    Logger.verbose("Core_DataSyncHelper scheduleRetryIfRequired() : Attempt Number: " + attemptNumber);
                    // Retry plan: a failure on attempt 1 schedules attempt 2 after 60 seconds, a
                    // failure on attempt 2 schedules attempt -1 after 180 seconds, and any other
                    // attempt number gets no retry.
                    if (attemptNumber == 1) {
                        getInstance().scheduleImmediateRetry2(context, 60, 2);
                    } else if (attemptNumber == 2) {
                        getInstance().scheduleImmediateRetry2(context, 180, -1);
                    } else {
                        Logger.verbose("Core_DataSyncHelper scheduleRetryIfRequired() : Will not retry.");
                    }
                    // The first failure stops this pass, and the unsent batches stay stored.
                    break;
                }
                // A failure ends the call; otherwise every batch in the pass was sent and deleted,
                // so another read is made.
                if (!result) {
                    return;
                }
                batches.clear();
            }
            // Reached only when a read returns no batches.
            Logger.verbose("Core_DataSyncHelper syncData() : Nothing found to send.");
        }
    }
}
