/*
 * Turns server replies for trigger campaigns into stored state and push actions. A sync reply
 * saves the sync time, saves the global delay and DND settings to shared preferences, and saves
 * the parsed campaigns through DTDAO. Only if that whole path finishes without throwing is the
 * DTController cache refreshed. A segment-check reply either shows the trigger's push now,
 * schedules it, or hands the trigger to the controller's offline handling. All parse errors are
 * logged and swallowed.
 */
package com.moengage.addon.trigger;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.moengage.core.APIResponse;
import com.moengage.core.ConfigurationProvider;
import com.moengage.core.Logger;

import java.util.LinkedList;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The class provides methods to parse the api responses of sync
 * and in segment checking
 */
public class DTParser {

    /**
     * Method parses the sync api response and populate the data into the
     * campaigns table accordingly. Will set the last sync times and other variables
     * in the shared pref
     */
    public static void parseAndSaveSyncAPIResponse(APIResponse apiResponse, Context context) {
        Logger.verbose("DTParserparseAndSaveSyncAPIResponse() : will try to parse API response app");

        // This becomes true only at the end of a successful parse, so the cache refresh below is
        // skipped after any exception. Values already written to preferences before the exception
        // stay written.
        boolean mustLoad = false;
        try {

            // A null reply, any non-200 status or an empty body skips all saving and the cache
            // refresh.
            if (apiResponse != null && apiResponse.statusCode == 200 && !TextUtils.isEmpty(apiResponse.response)){
                JSONObject object = new JSONObject(apiResponse.response);

                // The sync time is saved when the key is absent or is false, and not saved when it
                // is true. A non-boolean value throws and aborts the rest.
                if(object.has("user_not_found")) {
                    if(!object.getBoolean("user_not_found")) {
                        ConfigurationProvider.getInstance(context).saveLastDTSyncTime(System.currentTimeMillis()); // saving DT sync time
                    }
                } else {
                    ConfigurationProvider.getInstance(context).saveLastDTSyncTime(System.currentTimeMillis()); // saving DT sync time
                }

                // Each optional setting is stored under its own preference key. A missing key
                // leaves the previously stored value as it is, and a non-numeric value throws and
                // aborts the steps after it.
                if(object.has("min_delay_across_campaigns")) {
                    ConfigurationProvider provider = ConfigurationProvider.getInstance(context);
                    long minimumDelay = object.getLong("min_delay_across_campaigns");
                    provider.getSharedPreferences().edit().putLong("dt_minimum_delay", minimumDelay).apply();
                }

                if(object.has("dnd_start_time")) {
                    ConfigurationProvider provider = ConfigurationProvider.getInstance(context);
                    long dndStartTime = object.getLong("dnd_start_time");
                    provider.getSharedPreferences().edit().putLong("dt_dnd_start", dndStartTime).apply();
                }

                if(object.has("dnd_end_time")) {
                    ConfigurationProvider provider = ConfigurationProvider.getInstance(context);
                    long dndEndTime = object.getLong("dnd_end_time");
                    provider.getSharedPreferences().edit().putLong("dt_dnd_end", dndEndTime).apply();
                }

                if(object.has("campaigns"))
                {
                    JSONArray campaignArray = object.getJSONArray("campaigns");
                    LinkedList<TriggerMessage> triggerMessages = new LinkedList<>();
                    // Entries that fail to parse come back null and are skipped, so one bad
                    // campaign does not drop the others.
                    for (int i=0;i<campaignArray.length();i++) {

                        TriggerMessage triggerMessage = parseDTCampaign(
                                campaignArray.getJSONObject(i));
                        if(triggerMessage != null) {
                            triggerMessage.dump2();
                            triggerMessages.add(triggerMessage);
                        }
                    }
                    // add or updating the campaigns by using the DAO
                    DTDAO.getInstance(context).addOrUpdateCampaigns(triggerMessages);
                }
                // This is reached even when the reply has no "campaigns" key, so settings-only
                // replies still refresh the cache.
                mustLoad = true;
            }
        } catch (Exception e) {
            Logger.error("DTParserparseAndSaveCampaign() : ", e);
        }
        // This runs outside the try, so an exception from the refresh is not caught here.
        if (mustLoad) {
            DTController.getInstance(context).updateDTCache();
        }
    }

    /**
     * Method parses the User in segment check api response
     */
    public static void parseUserInSegmentAPIResponse(APIResponse apiResponse,
            TriggerMessage triggerMessage, Context context) {

        try {
            // A missing reply is treated like a non-200 status: the trigger goes to offline
            // handling.
            if (apiResponse == null) {
                DTController.getInstance(context).handleOfflineTrigger(triggerMessage);
            }
            else if (apiResponse.statusCode == 200) {
                // A 200 reply with an empty body does nothing at all.
                if (!TextUtils.isEmpty(apiResponse.response)) {

                    JSONObject object = new JSONObject(apiResponse.response);
                    // Both flags must be true. A missing key throws and is only logged, so the
                    // trigger is neither shown nor handed to offline handling.
                    if (object.getBoolean("user_in_segment") &&
                            object.getBoolean("show_notification")) {
                        // The payload from this reply replaces the campaign's stored payload
                        // before it is shown or scheduled.
                        triggerMessage.payload = object.getJSONObject("payload");
                        DTController controller = DTController.getInstance(context);

                        // Blocked triggers are dropped silently.
                        if (!controller.ruleChecker.isBlocked(triggerMessage)) {
                            // For example, a showDelay of 0 shows at once and bumps the counter,
                            // while any other value, such as 5000, goes through scheduling
                            // instead.
                            if (triggerMessage.rules.showDelay == 0) {
                                controller.showPushAndUpdateCounter(triggerMessage);
                            } else {
                                controller.schedulePushNotification(triggerMessage, false);
                            }
                        }
                    }
                }
            } else {
                DTController controller = DTController.getInstance(context);
                controller.handleOfflineTrigger(triggerMessage);
            }
        } catch (Exception e) {
            Logger.error("DTParserparseUserInSegmentAPIResponse() : ", e);
        }
    }

    /**
     * This method parses a DT campaign json
     */
    @Nullable
    public static TriggerMessage parseDTCampaign(JSONObject object) {
        try {
            TriggerMessage message = new TriggerMessage();

            // campaign_id and status are required: either missing throws, and the method returns
            // null.
            message.campaignId = object.getString("campaign_id");                          // campaign id
            message.state.status = object.getString("status");                             // status
            message.campaignJson = object;                                                         // complete json
            // Optional keys that are absent keep the constructor defaults: an empty payload, 0 for
            // numbers, false for flags and null for strings.
            if (object.has("type"))
                message.type = object.getString("type");                             // trigger type
            if (object.has("payload"))
                message.payload =
                        object.getJSONObject("payload");                  // payload
            if (object.has("trigger_event_name"))
                message.triggerEventName = object.getString("trigger_event_name");       // trigger event name
            if (object.has("max_times"))
                message.rules.maxShowCount =
                        object.getLong("max_times");                      // max times
            if (object.has("show_delay"))
                message.rules.showDelay =
                        object.getLong("show_delay");                     // show delay
            if (object.has("min_delay_between_notifications"))
                message.rules.minDelayBetweenNotifications = object.getLong("min_delay_between_notifications");             // min dt delay
            if (object.has("should_support_offline"))
                message.rules.shouldShowOffline = object.getBoolean("should_support_offline"); // should support offline
            if (object.has("max_sync_delay"))
                message.rules.maxSyncDelay = object.getLong("max_sync_delay");           // max sync delay
            if (object.has("expiry"))
                message.rules.expiry = object.getLong("expiry");                   // expiry time
            // This is read as an int but stored in the long priority field.
            if (object.has("priority"))
                message.rules.priority =
                        object.getInt("priority");                        // priority
            if (object.has("should_ignore_dnd"))
                message.rules.shouldIgnoreDND = object.getBoolean("should_ignore_dnd");     // should ignore dnd
            if (object.has("last_updated"))
                message.state.lastUpdatedTime = object.getLong("last_updated");             // last updated time
            return message;
        } catch (Exception e) {
            Logger.error("DTParserparseDTCampaign() :", e);
        }
        // Null marks a campaign that could not be parsed, and callers skip it.
        return null;
    }
}
