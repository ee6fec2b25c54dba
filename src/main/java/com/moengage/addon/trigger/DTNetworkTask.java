/*
 * A background task that makes the device-trigger API calls and hands their responses to DTParser.
 * The first constructor carries an event and a campaign for the user-in-segment check. The second
 * carries JobScheduler callback data for the sync call. execute builds a JSON body for the chosen
 * call type. After a sync started from a job, it tells the job service that the work is done.
 */
package com.moengage.addon.trigger;

import android.app.job.JobParameters;
import android.content.Context;
import android.os.Build;

import androidx.annotation.Nullable;

import com.moe.pushlibrary.models.Event;
import com.moengage.core.APIManager;
import com.moengage.core.ConfigurationProvider;
import com.moengage.core.Logger;
import com.moengage.core.MoEUtils;
import com.moengage.core.OnJobComplete;
import com.moengage.core.executor.SDKTask;
import com.moengage.core.executor.TaskResult;

import java.util.LinkedList;

import org.json.JSONArray;
import org.json.JSONObject;

public class DTNetworkTask extends SDKTask {

    /**
     * Selects the request that execute makes. Each call type needs the fields its constructor
     * sets: USER_IN_SEGMENT needs event and triggerMessage.
     */
    public DTController.NETWORK_CALL_TYPE callType;
    public Event event;
    public TriggerMessage triggerMessage;
    public OnJobComplete jobCompleteListener;
    public JobParameters jobParameters;

    public DTNetworkTask(Context context, DTController.NETWORK_CALL_TYPE callType, Event event,
                  TriggerMessage triggerMessage) {
        super(context);
        this.callType = callType;
        this.event = event;
        this.triggerMessage = triggerMessage;
    }

    public DTNetworkTask(Context context, DTController.NETWORK_CALL_TYPE callType, @Nullable OnJobComplete jobCompleteListener,
                  @Nullable JobParameters jobParameters) {
        super(context);
        this.callType = callType;
        this.jobCompleteListener = jobCompleteListener;
        this.jobParameters = jobParameters;
    }

    @Override
    public boolean isReady() {
        return false;
    }

    @Override
    public String getTaskName() {
        return "DT_NETWORK_CALL_TASK";
    }

    @Override
    public TaskResult execute() {
        try {
            Logger.e("DTNetworkTask executing");

            switch (callType) {
                case USER_IN_SEGMENT: {
                    // The request body is the event's details plus the campaign_id of the campaign
                    // being checked.
                    JSONObject jsonObject = new JSONObject(event.details);
                    jsonObject.put("campaign_id", triggerMessage.campaignId);

                    DTParser.parseUserInSegmentAPIResponse(APIManager.a(context, MoEUtils.serverUrl(
                            "/v1/sdk-trigger/user-in-segment"), null, jsonObject), triggerMessage, context);
                }
                break;

                case SYNC_API: {
                    LinkedList<String> activeCampaignIds = DTDAO.getInstance(context)
                            .getActiveCampaignIds();

                    JSONArray array = new JSONArray();
                    // With no active campaigns, the body still carries an empty campaign_ids
                    // array.
                    if (activeCampaignIds != null) {
                        for (String campaignIds : activeCampaignIds) {
                            array.put(campaignIds);
                        }
                    }

                    JSONObject object = new JSONObject();
                    object.put("campaign_ids", array);
                    // The sync body pairs the ids of the active campaigns with the stored time of
                    // the previous sync.
                    object.put("last_sync_time", ConfigurationProvider.getInstance(context)
                            .getLastDTSyncTime());
                    DTParser.parseAndSaveSyncAPIResponse(APIManager.a(context, MoEUtils.serverUrl(
                            "/v1/sdk-trigger/sync"), null, object), context);
                }
            }

            // Release the job lock if this ran from a JobService.

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP && jobCompleteListener != null && jobParameters != null) {
                // onJobFinished is called with reschedule set to false. It runs only when both job
                // values are present and the switch finished without throwing; direct calls pass
                // nulls and skip it.
                Logger.e("DTNetworkTask releaseJobLockIfRequired() : Trying to release job lock.");
                jobCompleteListener.onJobFinished(jobParameters, false);
            }

            Logger.e("DTNetworkTask" +
                    "completed execution");
        } catch (Exception e) {
            Logger.b("DTNetworkTask" +
                    "execute() : ", e);
        }
        // Always returns null, both on success and after a logged exception.
        return null;
    }
}
