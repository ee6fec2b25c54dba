package app.lanravo.revamp.utils;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import app.lanravo.revamp.sharedpreference.AppPreference;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.json.JSONArray;

public class AlarmUtils {

  /**
   * IDs are stored as a JSON array string, and the "[]" default yields an empty list. On a parse
   * error the IDs read before the failure are returned.
   */
  public static List<Integer> getAlarmIds(Context context) {
    List<Integer> alarmIds = new ArrayList<>();
    try {
      String ids = AppPreference.getPreference(context, "CACHE_ALARMID", "[]").toString();
      JSONArray jsonArray = new JSONArray(ids);
      for (int i = 0; i < jsonArray.length(); i++) {
        alarmIds.add(jsonArray.getInt(i));
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
    return alarmIds;
  }

  /**
   * Replaces the whole stored list, so [3, 7] is saved as "[3,7]".
   */
  public static void saveAlarmIds(Context context, List<Integer> alarmidsList) {
    JSONArray jsonArray = new JSONArray();
    for (Integer id : alarmidsList) {
      jsonArray.put(id);
    }
    AppPreference.putPreference(context, "CACHE_ALARMID", jsonArray.toString());
  }

  /**
   * Sets a daily alarm that broadcasts the intent from the given time on, under the id as request
   * code, and keeps the id in the stored list so a later refresh can cancel it.
   */
  public static void scheduleAlarm(Context context, Intent intent, int alarmId, Calendar calendar) {
    PendingIntent pi = PendingIntent.getBroadcast(context, alarmId, intent,
        PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
    AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
    alarmManager.setRepeating(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(), AlarmManager.INTERVAL_DAY, pi);
    List<Integer> ids = getAlarmIds(context);
    if (!ids.contains(alarmId)) ids.add(alarmId);
    saveAlarmIds(context, ids);
  }

}
