/*
 * Coordinates device trigger campaigns as a lazily created shared instance that caches the trigger
 * event names loaded from the DAO. For a tracked event, getCampaignToShown picks the first stored
 * campaign whose rules and filters pass. Showing goes through showPushAndUpdateCounter, which
 * hands the payload to the push handler and records the show in both the campaign row and the
 * global dt_last_show_time preference. Offline display either happens at once or is deferred
 * through an AlarmManager alarm. showScheduledNotification reloads the campaign by id and shows it
 * with the payload string it is given.
 */
package com.moengage.addon.trigger;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.WorkerThread;

import com.moe.pushlibrary.MoEHelper;
import com.moe.pushlibrary.PayloadBuilder;
import com.moengage.core.ConfigurationProvider;
import com.moengage.core.Logger;
import com.moengage.core.MoEUtils;
import com.moengage.core.segmentation.FilterEvaluator;
import com.moengage.push.PushManager;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class DTController {

    public static DTController instance;
    /**
     * Event names that can trigger campaigns. It is refreshed by updateDTCache and is null when
     * the DAO returns none.
     */
    public HashSet<String> deviceTriggerEvents;
    public Context context;
    public DTDAO dtDao;
    public DTConditionEvaluator conditionEvaluator;
    public DTRuleChecker ruleChecker;

    public DTController(@NonNull Context context) {
        this.context = context;
        dtDao = DTDAO.getInstance(this.context);
        // Needs dtDao to be set first, and runs a database query and expired-campaign cleanup
        // during construction.
        updateDTCache();
        conditionEvaluator = new DTConditionEvaluator();
        ruleChecker = new DTRuleChecker(context);
    }

    /**
     * Returns an instance of {@link DTController}
     *
     * @param context context used to create the instance
     * @return Returns instance of DTController
     */
    public static DTController getInstance(Context context) {
        // Creates the instance on first use without locking. Later calls ignore their context
        // argument and return the first instance.
        if (instance == null)
            instance = new DTController(context);
        return instance;
    }

    public void showPushAndUpdateCounter(TriggerMessage messageToShow) {
        try {
            // Expiry is checked again here because the path through showScheduledNotification
            // reaches this method without the full eligibility check.
            if (messageToShow.rules.expiry < System.currentTimeMillis() || conditionEvaluator.hasNoPayload(messageToShow)) {
                Logger.c("DTController showPushAndUpdateCounter() : cannot show trigger message for campaign id: " + messageToShow.campaignId);
                return;
            }
            //prepare payload
            Bundle bundle = MoEUtils.jsonToBundle(messageToShow.payload);
            if (bundle == null) {
                Logger.c("DTController showPushAndUpdateCounter() : could not convert json to bundle, cannot show campaign for campaign id: " + messageToShow.campaignId);
                return;
            }
            PushManager.b().getPushHandler().handlePushPayload(context, bundle);
            // The counter changes only after the push handler call returns without throwing. A
            // failed bundle conversion or a handler exception leaves the count unchanged.
            updateShowCounter(messageToShow);
        } catch (Exception e) {
            Logger.b("DTController showPushAndUpdateCounter() : ", e);
        }
    }

    public void tryShowingNotificationOffline(TriggerMessage messageToShow) {
        try {
            // DND is compared in GMT (see DTRuleChecker); the -1 defaults disable DND.
            if (ruleChecker.isBlocked(messageToShow)) {
                Logger.b("DTController tryShowingNotificationOffline() : dnd is active cannot show notification");
                return;
            }
            // A payload without gcm_campaign_id throws here, and the attempt is logged and
            // abandoned.
            String originalCmpId = messageToShow.payload.getString("gcm_campaign_id");
            PayloadBuilder builder = new PayloadBuilder();
            builder.putAttrString("gcm_campaign_id", originalCmpId);
            // The offline event is tracked with the original id, before the payload is rewritten.
            MoEHelper.getInstance(context).trackEvent("NOTIFICATION_OFFLINE_MOE", builder.build());
            // Appends DTSDK and the current millis, so campaign abc becomes abcDTSDK followed by
            // the timestamp, giving each offline show its own id. The payload object is changed in
            // place.
            String cmpId = originalCmpId + "DTSDK" + String.valueOf(System.currentTimeMillis());
            messageToShow.payload.put("gcm_campaign_id", cmpId);
            showPushAndUpdateCounter(messageToShow);
        } catch (Exception e) {
            Logger.a("DTController tryShowingNotificationOffline() : ", e);
        }
    }

    /**
     * Updates the counter after message is shown and stores it
     *
     * @param triggerMessage Message shown to user
     */
    public final void updateShowCounter(TriggerMessage triggerMessage) {
        // Updates the in-memory message first, then the global cooldown preference read by
        // CheckAndShowDTCampaignTask, then the stored row addressed by appending the row id to the
        // DAO uri.
        triggerMessage.state.showCount++;
        triggerMessage.state.lastShowTime = System.currentTimeMillis();
        ConfigurationProvider configProvider = ConfigurationProvider.getInstance(context);
        configProvider.getSharedPreferences().edit().putLong("dt_last_show_time", triggerMessage.state.lastShowTime).apply();
        Uri uri = dtDao.uri.buildUpon().appendPath(String.valueOf(triggerMessage.id)).build();
        ContentValues values = new ContentValues();
        values.put("last_show_time", Long.valueOf(triggerMessage.state.lastShowTime));
        values.put("show_count", Long.valueOf(triggerMessage.state.showCount));
        dtDao.context.getContentResolver().update(uri, values, null, null);
        // notifyChange lets ContentResolver observers of this campaign uri see the new count.
        dtDao.context.getContentResolver().notifyChange(uri, null);
    }

    /**
     * <p>
     * Updates DTCache by querying db for device trigger events
     * </p>
     */
    @WorkerThread
    public void updateDTCache() {
        try {
            // If this throws, the previous set is kept and expired campaigns are not removed on
            // this call.
            deviceTriggerEvents = dtDao.getTriggerEvents();
            if (deviceTriggerEvents != null) {
                Logger.e("DTController updateDTCache() : device trigger event " + deviceTriggerEvents.toString());
            } else {
                Logger.e("DTController updateDTCache() : no device trigger events");
            }
            dtDao.removeExpiredCampaigns();
        } catch (Exception e) {
            Logger.b("DTController updateDTCache() : ", e);
        }
    }

    /**
     * Get the device campaign to be shown
     */

    @Nullable
    public TriggerMessage getCampaignToShown(String eventName, JSONObject data) {
        try {
            // Campaigns are tried in the order the DAO returns them, and the first that passes
            // wins.
            LinkedList<TriggerMessage> deviceTriggerCampaigns = dtDao.getCampaignsForEvent(eventName);
            if (deviceTriggerCampaigns == null) return null;

            for (TriggerMessage message : deviceTriggerCampaigns) {
                try {
                    Logger.e("DTController getCampaignToShown() : evaluating conditions for campaign id: " + message.campaignId);
                    message.dump2();
                    ConfigurationProvider config = ConfigurationProvider.getInstance(context);
                    // Rules are checked before filters, so a campaign blocked by its rules moves
                    // straight on to the next one.
                    if (!conditionEvaluator.canShowTriggerMessage(message, config.getLastDTSyncTime(), System.currentTimeMillis()))
                        continue;
                    if (message.campaignJson == null) continue;
                    // Without a condition object, the trigger event alone is enough.
                    if (!message.campaignJson.has("condition")) {
                        return message;
                    }
                    // A condition without filters throws inside the per-campaign try, so only this
                    // campaign is skipped. The operator is read from the top level of
                    // campaignJson, not from the condition.
                    JSONArray filters = message.campaignJson.getJSONObject("condition").getJSONArray("filters");
                    String filterOperator = message.campaignJson.optString("filter_operator", "and");
                    if (filters == null)
                        continue;
                    if (filters.length() == 0) {
                        Logger.e("DTController getCampaignToShown() : campaign does not have filters only trigger event will try to show campaign with id: " + message.campaignId);
                        return message;
                    }
                    ArrayList<Boolean> filterResults = new ArrayList<>(filters.length());
                    for (int j = 0; j < filters.length(); j++) {
                        final JSONObject filterJson = filters.getJSONObject(j);
                        // Each filter is evaluated against the tracked event's attributes, and its
                        // boolean is kept in order.
                        boolean filterResult = new FilterEvaluator(filterJson, data).b();
                        Logger.e("DTController getCampaignToShown() : filter evaluation result for filter : " + filterJson.toString() + "is: " + filterResult);
                        filterResults.add(filterResult);
                    }
                    // "and" needs no false result, while "or" needs at least one true result.
                    // Results of true and false therefore fail "and" but pass "or". Any other
                    // operator matches nothing, and the loop continues.
                    switch (filterOperator) {
                        case "and":
                            if (!filterResults.contains(false)) {
                                return message;
                            }
                            break;
                        case "or":
                            if (filterResults.contains(true)) {
                                return message;
                            }
                            break;
                    }
                } catch (Exception e) {
                    Logger.b("DTControllergetCampaignToShown() : inside for loop ", e);
                }
            }
        } catch (Exception e) {
            Logger.b("DTControllergetCampaignToShown() : ", e);
        }
        return null;
    }

    /**
     * Checks the conditions whether notification can be shown offline or not
     *
     * @param messageToShow Campaign which satisfies the conditions for being shown
     * @throws JSONException if the payload cannot be updated
     */
    public void handleOfflineTrigger(TriggerMessage messageToShow) throws JSONException {
        // Only campaigns flagged for offline display with a non-empty payload continue. A
        // JSONException from put reaches the caller.
        if (!messageToShow.rules.shouldShowOffline || conditionEvaluator.hasNoPayload(messageToShow)) return;
        messageToShow.payload.put("shownOffline", true);
        // showDelay is in milliseconds, since it is added to the alarm time, and zero means the
        // notification is tried immediately.
        if (messageToShow.rules.showDelay == 0) {
            tryShowingNotificationOffline(messageToShow);
        } else {
            schedulePushNotification(messageToShow, true);
        }
    }

    /**
     * Looks up the device campaign that was scheduled and shows it with the payload received
     *
     * @param cmpId          -- CampaignID
     * @param offline        -- bool: enable offline for push notification
     * @param campaignPayload -- payload to show the campaign with
     */
    public void showScheduledNotification(String cmpId, boolean offline, String campaignPayload) {
        try {
            TriggerMessage triggerMessageForId = dtDao.getCampaignById(cmpId);
            if (triggerMessageForId != null) {
                // The stored payload is replaced by the given string, which has the same form as
                // the payload JSON that schedulePushNotification puts in its intent.
                triggerMessageForId.payload = new JSONObject(campaignPayload);
                if (offline)
                    tryShowingNotificationOffline(triggerMessageForId);
                else
                    showPushAndUpdateCounter(triggerMessageForId);
            } else {
                Logger.b("DTController showScheduledNotification() : did not find campaign with id: " + cmpId);
            }
        } catch (Exception e) {
            Logger.a("DTController showScheduledNotification() : ", e);
        }
    }

    /**
     * Schedules a push notification
     *
     * @param triggerMessage Message shown to user
     * @param offline        Is it for an offline push notification or not
     */
    public void schedulePushNotification(TriggerMessage triggerMessage, boolean offline) {
        try {
            Logger.e("DTController schedulePushNotification() : will schedule notification for campaign id: " + triggerMessage.campaignId);
            final Intent intent = new Intent(context, DTIntentService.class);
            intent.putExtra("isOffline", offline);
            intent.putExtra("NOTIFICATION_EXTRA", triggerMessage.campaignId);
            intent.putExtra("NOTIFICATION_PAYLOAD", triggerMessage.payload.toString());
            intent.setAction("ACTION_SHOW_NOTIFICATION");

            // Using truncated millis as the request code usually keeps each scheduled
            // PendingIntent distinct, so FLAG_UPDATE_CURRENT does not replace an earlier pending
            // alarm.
            final int uniqueCode = (int) System.currentTimeMillis();
            PendingIntent pendingIntent = PendingIntent.getService(context, uniqueCode, intent, PendingIntent.FLAG_UPDATE_CURRENT);
            AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
            if (alarmManager != null) {
                // RTC_WAKEUP uses wall-clock time and wakes the device when the alarm fires.
                alarmManager.set(AlarmManager.RTC_WAKEUP, System.currentTimeMillis() + triggerMessage.rules.showDelay, pendingIntent);
            }
            PayloadBuilder builder = new PayloadBuilder();
            builder.putAttrString("campaign_id", triggerMessage.campaignId);
            // The scheduled event is tracked even when no AlarmManager was available.
            MoEHelper.getInstance(context).trackEvent("DT_CAMPAIGN_SCHEDULED", builder.build());
        } catch (Exception e) {
            Logger.b("DTController schedulePushNotification() : ", e);
        }
    }

    /**
     * Kinds of network call a DTNetworkTask can make. CheckAndShowDTCampaignTask uses
     * USER_IN_SEGMENT.
     */
    public enum NETWORK_CALL_TYPE {
        SYNC_API, USER_IN_SEGMENT
    }

}
