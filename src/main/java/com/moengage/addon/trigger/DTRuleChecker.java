package com.moengage.addon.trigger;

import android.content.Context;

import com.moengage.core.ConfigurationProvider;

import java.util.Calendar;
import java.util.TimeZone;

/**
 * The rule checked before a campaign is shown, by DTParser for one the server confirmed for the user and by
 * DTController.tryShowingNotificationOffline for offline shows: the do-not-disturb window the last sync set (GMT
 * HHMM values dt_dnd_start/dt_dnd_end), unless the campaign ignores it.
 */
public class DTRuleChecker {

    public final Context context;
    public final DTConditionEvaluator conditionEvaluator = new DTConditionEvaluator();

    public DTRuleChecker(Context context) {
        this.context = context;
    }

    public boolean isBlocked(TriggerMessage message) {
        Calendar gmtCalendar = Calendar.getInstance(TimeZone.getTimeZone("GMT"));
        boolean isInDnd = conditionEvaluator.isInDndWindow(
                ConfigurationProvider.getInstance(context).getSharedPreferences().getLong("dt_dnd_start", -1),
                ConfigurationProvider.getInstance(context).getSharedPreferences().getLong("dt_dnd_end", -1),
                gmtCalendar.get(Calendar.HOUR_OF_DAY), gmtCalendar.get(Calendar.MINUTE));
        return isInDnd && !message.rules.shouldIgnoreDND;
    }
}
