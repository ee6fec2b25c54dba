/*
 * Stateless rule checks used to decide whether a device trigger campaign may be shown. They cover
 * event membership, a do-not-disturb time window, per-campaign eligibility rules, payload presence
 * and a plain cooldown test. Callers pass in the current time, so each result depends only on the
 * arguments.
 */
package com.moengage.addon.trigger;

import androidx.annotation.Nullable;

import com.moengage.core.Logger;

import java.util.HashSet;

public class DTConditionEvaluator {

    /**
     * A null set, as cached when no trigger events are stored, means no event matches.
     */
    public boolean isDeviceTriggerEvent(@Nullable HashSet<String> triggerEvents, String eventName) {

        return triggerEvents != null && triggerEvents.contains(eventName);
    }

    /**
     * Times are HHMM integers, so 2230 gives hour 22 and minute 30. Either bound at -1, both
     * bounds at 0, or equal bounds mean there is no window. When the start hour is after the end
     * hour the window wraps past midnight. For 2200 to 0600, hours 23 and 3 match, 22:00 onward
     * matches, and at hour 6 only minute 0 matches.
     */
    public boolean isInDndWindow(long start, long end, int currentHour, int currentMinute) {
        if (end == -1 || start == -1 || (start == 0 && end == 0) || end == start) {
            return false;
        }
        int dndStartHour = 0;
        int dndStartMinute = 0;
        if (start != 0) {
            dndStartHour = (int) start / 100;
            dndStartMinute = (int) start % 100;
        }
        int dndEndHour = 0;
        int dndEndMin = 0;
        if (end != 0) {
            dndEndHour = (int) end / 100;
            dndEndMin = (int) end % 100;
        }
        boolean isInDandTime = true;
        if (dndStartHour > dndEndHour) {
            if (dndStartHour < currentHour || dndEndHour > currentHour) {
                return isInDandTime;
            }
            if (dndStartHour == currentHour) {
                return !(currentMinute < dndStartMinute);

            } else if (dndEndHour == currentHour) {
                return !(currentMinute > dndEndMin);
            }
            return false;
        } else if (dndStartHour < dndEndHour) {
            if (currentHour > dndStartHour && currentHour < dndEndHour) {
                return true;
            }
            if (dndStartHour == currentHour)
                return !(currentMinute < dndStartMinute);

            else if (dndEndHour == currentHour) {
                return !(currentMinute > dndEndMin);
            }
            return false;
        } else if (dndStartHour == dndEndHour) {
            if (currentHour != dndStartHour) {
                return false;
            } else {
                if (currentMinute < dndStartMinute || currentMinute > dndEndMin)
                    return false;
            }
        }
        return isInDandTime;
    }

    /**
     * Checks run in order and the first failure returns false. The type must be general,
     * state.shown must be true and expiry must not have passed. The last sync must be within
     * maxSyncDelay, a check skipped while lastSyncTime is 0. minDelayBetweenNotifications must
     * have passed since lastShowTime, and showCount must be below maxShowCount unless that is
     * -9090909. For example, lastSyncTime 1000, maxSyncDelay 500 and currentTime 1600 fail as
     * stale.
     */
    public boolean canShowTriggerMessage(TriggerMessage message, long lastSyncTime, long currentTime) {
        if (!message.type.equals("general")) {
            Logger.c("DTConditionEvaluator canShowTriggerMessage() : " + message.campaignId + " is not of type general. Cannot show");
            return false;
        }
        if (!(message.state.shown && message.rules.expiry >= currentTime)) {
            Logger.c("DTConditionEvaluator canShowTriggerMessage() : " + message.campaignId + " is no longer active cannot show");
            return false;
        }
        if (lastSyncTime + message.rules.maxSyncDelay < currentTime && lastSyncTime != 0) {
            Logger.c("DTConditionEvaluator canShowTriggerMessage() : " + message.campaignId + " has not been updated in a while. Cannot show without update");
            return false;
        }
        if (message.rules.minDelayBetweenNotifications + message.state.lastShowTime > currentTime) {
            Logger.c("DTConditionEvaluator canShowTriggerMessage() : " + message.campaignId + " was shown recently. Cannot show now");
            return false;
        }
        if (message.rules.maxShowCount != -9090909 && message.rules.maxShowCount <= message.state.showCount) {
            Logger.b("DTConditionEvaluatorcanShowTriggerMessage() : " + message.campaignId + " has been shown maximum number of times. Cannot be shown again");
            return false;
        }
        return true;
    }

    public boolean hasNoPayload(TriggerMessage message) {
        return message.payload == null || message.payload.length() == 0;
    }

    /**
     * Strict comparison: when lastShowTime plus minimumDelay equals currentTime, the delay has not
     * yet elapsed.
     */
    public boolean hasDelayElapsed(long lastShowTime, long minimumDelay, long currentTime) {
        return !((lastShowTime + minimumDelay) >= currentTime);
    }
}
