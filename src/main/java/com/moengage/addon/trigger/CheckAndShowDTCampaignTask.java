/*
 * Runs as a dispatcher task when an event is tracked, and decides whether a device trigger
 * campaign should follow it. It first enforces a global cooldown read from shared preferences. It
 * then checks the event against the controller's cached set of trigger events, and asks
 * DTController for the first campaign whose rules and filters pass. A matching campaign is not
 * shown here: it is handed to a DTNetworkTask of type USER_IN_SEGMENT, together with an Event
 * rebuilt from the event name and payload.
 */
package com.moengage.addon.trigger;

import android.content.Context;

import com.moe.pushlibrary.models.Event;
import com.moe.pushlibrary.utils.MoEHelperUtils;
import com.moengage.core.ConfigurationProvider;
import com.moengage.core.Logger;
import com.moengage.core.MoEDispatcher;
import com.moengage.core.executor.SDKTask;
import com.moengage.core.executor.TaskResult;

import org.json.JSONObject;

/**
 * SDK Task which checks whether a tracked event is a device trigger event.
 * If a campaign can be shown for the event, a user-in-segment network task is dispatched for it.
 */
public class CheckAndShowDTCampaignTask extends SDKTask {

    /**
     * Name and attributes of the tracked event. The payload is used both for campaign filter
     * evaluation and for the Event sent with the network task.
     */
    public String eventName;
    public JSONObject eventPayload;

    public CheckAndShowDTCampaignTask(Context context, String eventName, JSONObject eventPayload) {
        super(context);
        this.eventName = eventName;
        this.eventPayload = eventPayload;
    }

    @Override
    public TaskResult execute() {
        Logger.e("CheckAndShowDTCampaignTaskexecuting :");
        try {
            DTConditionEvaluator conditionEvaluator = new DTConditionEvaluator();
            DTController controller = DTController.getInstance(context);
            // Global cooldown shared by all campaigns, where dt_last_show_time is written by
            // DTController.updateShowCounter. With a last show of 1000 and a delay of 500, the
            // check fails at time 1500 and passes from 1501. When both keys are absent they
            // default to 0, and the check passes.
            if (!conditionEvaluator.hasDelayElapsed(ConfigurationProvider.getInstance(controller.context).getSharedPreferences().getLong("dt_last_show_time", 0),
                    ConfigurationProvider.getInstance(controller.context).getSharedPreferences().getLong("dt_minimum_delay", 0),
                    System.currentTimeMillis())) {
                Logger.e("CheckAndShowDTCampaignTaskexecute() : device trigger was shown recently cannot show now.");
                return null;
            }
            if (conditionEvaluator.isDeviceTriggerEvent(controller.deviceTriggerEvents, eventName)) {
                Logger.e("CheckAndShowDTCampaignTaskexecute() : " + eventName + " is a device trigger");
                // The untrimmed event name is used for the campaign lookup.
                final TriggerMessage messageToShow = DTController.getInstance(context).getCampaignToShown(eventName, eventPayload);
                if(messageToShow != null) {
                    Logger.e("CheckAndShowDTCampaignTaskexecute() : Will try to show campaign, id: " + messageToShow.campaignId);
                    messageToShow.dump2();
                    // The event name is trimmed only here, when building the datapoint for the
                    // network task.
                    MoEDispatcher.getInstance(context)
                            .addTask(new DTNetworkTask(context, DTController.NETWORK_CALL_TYPE.USER_IN_SEGMENT, new Event(MoEHelperUtils.getDatapointJSON(eventName.trim(), eventPayload)), messageToShow));

                } else {
                    Logger.b("CheckAndShowDTCampaignTaskexecute() : Did not find any suitable device trigger campaign to show");
                }
            } else {
                Logger.e("CheckAndShowDTCampaignTask execute() : Tracked event is not a device trigger, event: " + eventName);
            }
        } catch (Exception e) {
            Logger.b("CheckAndShowDTCampaignTaskexecute() : ", e);
        }

        Logger.e("CheckAndShowDTCampaignTaskcompleted execution : ");
        // Every path returns null, including the early cooldown exit, and any exception is only
        // logged.
        return null;
    }

    @Override
    public boolean isReady() {
        return false;
    }

    @Override
    public String getTaskName() {
        return "CHECK_AND_SHOW_DT";
    }
}
