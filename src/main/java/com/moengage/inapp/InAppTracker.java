/*
 * Records what happens to in-app messages: being shown, a primary click and an auto-dismiss. Each
 * is sent as an analytics event or a queued task keyed by the message's campaign id. For messages
 * whose type is not SMART, being shown also updates the stored last-shown time and shown count and
 * then refreshes the in-app list. Primary clicks on non-SMART messages are handed to the
 * dispatcher queue rather than stored inline.
 */
package com.moengage.inapp;

import android.content.Context;

import androidx.annotation.NonNull;

import com.moengage.core.Logger;
import com.moengage.core.MoEDispatcher;
import com.moengage.core.MoEEventManager;

import org.json.JSONObject;

public final class InAppTracker {

    public Context context;

    /**
     * Created on the first getInstance call and reused after that, so later calls ignore their
     * context argument.
     */
    public static InAppTracker instance = null;

    public InAppTracker(Context context) {
        this.context = context;
    }

    public static InAppTracker getInstance(Context context) {
        if (instance == null) {
            instance = new InAppTracker(context);
        }
        return instance;
    }

    public void trackPrimaryClicked(InAppMessage inAppMessage) {

        // SMART messages get no click bookkeeping.
        if (inAppMessage.rules.type != InAppMessage.TYPE.SMART) {
            MoEDispatcher.getInstance(context).addTaskToQueue(new LogInAppPrimaryClickedTask(context, inAppMessage));
        }
    }

    /**
     * This method logs an event for in-app shown .
     */
    public void trackInAppShown(@NonNull InAppMessage inAppMessage) {
        // A null message returns silently and nothing is tracked.
        if (inAppMessage == null) {
            return;
        }

        JSONObject eventDataJSON = new JSONObject();

        try {
            eventDataJSON.put("gcm_campaign_id", inAppMessage.rules.campaignId);
            MoEEventManager.getInstance(context).trackEvent("IN_APP_SHOWN", eventDataJSON);

            // The stored time and count are updated before the refresh so that the refresh sees
            // the new values.
            if (inAppMessage.rules.type != InAppMessage.TYPE.SMART) {
                InAppsDAO.getInstance(context).updateLastShownTime(inAppMessage.rules.campaignId, System.currentTimeMillis());
                InAppsDAO.getInstance(context).updateShownCount(inAppMessage.rules.campaignId);
                InAppManager.getInstance().refreshInApps(context, false);
            }

        } catch (Exception e) {
            // Failures from building the JSON, tracking or the stores are logged here and not
            // rethrown.
            Logger.logError("InAppTracker:inAppShown", e);
        }
    }

    public void trackInAppAutoDismissed(String campaignId) {
        // prepare and log an event in analytics
        JSONObject eventDataJSON = new JSONObject();

        try {
            eventDataJSON.put("gcm_campaign_id", campaignId);
            MoEEventManager.getInstance(context).trackEvent("IN_APP_AUTO_DISMISS", eventDataJSON);
        } catch (Exception e) {
            Logger.logError("InAppTracker:trackInAppAutoDismissed", e);
        }
    }
}
