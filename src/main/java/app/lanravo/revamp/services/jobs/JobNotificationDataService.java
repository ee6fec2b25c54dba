/*
 * Rebuilds the device's local notification alarms from a list sent by the server.
 * fetchLocalNotifications sends a request only when a network is available, and passes this
 * service to a LocalNotificationCallback; as a ViewPresenter, this service can receive onEvent.
 * onEvent acts on tag 55 with type 1 and a LocalNotificationData payload. It first cancels each
 * alarm id that AlarmUtils has stored, then schedules one alarm per list entry. The hour and
 * minute fields carry the parsed time from one entry to the next, and one Intent aimed at
 * DailyNotificationReceiver is used by both the cancels and the new alarms.
 */
package app.lanravo.revamp.services.jobs;

import android.app.AlarmManager;
import android.app.Dialog;
import android.app.PendingIntent;
import android.content.Intent;
import android.os.Build;

import app.lanravo.revamp.model.LocalNotificationData;
import app.lanravo.revamp.model.rest.ApiClient;
import app.lanravo.revamp.model.rest.ApiInterface;
import app.lanravo.revamp.receiver.DailyNotificationReceiver;
import app.lanravo.revamp.utils.AlarmUtils;
import app.lanravo.revamp.utils.NetUtil;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import obfuscated.AppUtils2;
import obfuscated.BaseJobIntentService;
import obfuscated.DeviceInfo4;
import obfuscated.LocalNotificationCallback;
import obfuscated.ViewPresenter;

public class JobNotificationDataService extends BaseJobIntentService implements ViewPresenter
{
    /**
     * Time of day taken from the entry being scheduled. It is not reset between entries, so an
     * entry whose time part fails to parse reuses the previous entry's values, or 0 if no entry
     * has parsed yet.
     */
    public int hour = 0;
    public int minute = 0;

    public static final int DEFAULT_VALUE = 0;

    @Override
    public final void onEvent(int eventTag, int eventType, int resultCode, Object objects){
        switch (eventTag){
            case 55:
                if (eventType == 1 && objects instanceof LocalNotificationData) {
                    // Only the target component is set here; the notificationId extra is added
                    // later, once per entry.
                    Intent i = new Intent(this, DailyNotificationReceiver.class);
                    List<Integer> notificationIds = AlarmUtils.getAlarmIds(this);
                    for(int notificationId : notificationIds) {
                        AlarmManager alarmManager = (AlarmManager) getSystemService(ALARM_SERVICE);
                        PendingIntent pi = PendingIntent.getBroadcast(this, notificationId, i, PendingIntent.FLAG_CANCEL_CURRENT);
                        alarmManager.cancel(pi);
                        pi.cancel();
                        // The stored ids are read back and saved again for each cancelled id:
                        // entries equal to this id are dropped and the rest are written back.
                        List<Integer> list = AlarmUtils.getAlarmIds(this);
                        for (int j = 0; j < list.size(); j++) {
                            if (list.get(j) == notificationId) {
                                list.remove(j);
                            }
                        }
                        AlarmUtils.saveAlarmIds(this, list);
                    }
                    // With an empty list, only the cancellations above take effect.
                    ArrayList<LocalNotificationData.LocalNotificationsList> list = ((LocalNotificationData) objects).getLocalNotificationsLists();
                    if (list.size() > 0) {
                        for (LocalNotificationData.LocalNotificationsList localNotificationsList : list) {
                            // No time zone is set on the format, so the timestamp is read in the
                            // device's default zone, the same one Calendar.getInstance uses below.
                            SimpleDateFormat sdfDatabase = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);
                            Date date = null;
                            String tempDate = localNotificationsList.getShowTimeStamp();
                            if (tempDate != null) {
                                try {
                                    date = sdfDatabase.parse(tempDate);
                                } catch (ParseException e) {
                                    e.printStackTrace();
                                }
                                if (date != null) {
                                    date.getTime();
                                }
                            }
                            // A missing or unparseable timestamp leaves millis at 0, so the
                            // calendar starts from the epoch and only the hour and minute come
                            // from the entry.
                            long millis = 0;
                            if (date != null)
                                millis = date.getTime();
                            try {
                                // Takes the text after the first run of whitespace and splits it
                                // on colons; a time part of 08:30:00 gives hour 8 and minute 30.
                                // Any exception, such as a null timestamp or no time part, is
                                // swallowed and leaves hour and minute unchanged.
                                String[] part = localNotificationsList.getShowTimeStamp().split("\\s+")[1].split(":");
                                hour = (Integer.valueOf(part[0]));
                                minute = (Integer.valueOf(part[1]));
                            } catch (Exception e) {
                            }


                            // Keeps the parsed date but overwrites hour and minute; the parsed
                            // seconds remain.
                            Calendar cal = Calendar.getInstance();
                            cal.setTimeInMillis(millis);
                            cal.set(Calendar.HOUR_OF_DAY, hour);
                            cal.set(Calendar.MINUTE, minute);
                            Calendar cal2 = Calendar.getInstance();
                            // A time already past is moved one day later, and only once; an entry
                            // for 08:30 today, handled at 09:00, is set for 08:30 tomorrow.
                            if (cal.before(cal2)) {
                                cal.add(Calendar.DATE, 1);
                            }
                            // The shared Intent's extra is overwritten for each entry before the
                            // Intent is passed to scheduleAlarm along with the id converted by
                            // Integer.valueOf.
                            i.putExtra("notificationId", localNotificationsList.getNotificationId());
                            AlarmUtils.scheduleAlarm(this, i, Integer.valueOf(localNotificationsList.getNotificationId()), cal);
                        }
                    }
                }
                break;
            default:
                break;
        }
    }

    /*initial call for local notification api */
    @Override
    public final void fetchLocalNotifications() {
        // Without a network no request is made, so this method never leads to onEvent.
        if (NetUtil.isNetworkAvailable(this)) {
            HashMap<String, String> params = new HashMap<>();
            params.put("apiType", "getLocalNotificationForToday");
            Dialog dialog = AppUtils2.loadingDialog;
            String manufacturer = Build.MANUFACTURER;
            String model = Build.MODEL;
            // If the model already begins with the manufacturer name, ignoring case, only the
            // capitalized model is sent. For manufacturer abc, model abc 10 sends capitalize(abc
            // 10), while model x1 sends capitalize(abc) followed by a space and x1.
            params.put("deviceInfo", model.toLowerCase().startsWith(manufacturer.toLowerCase())
                    ? AppUtils2.capitalize(model) : AppUtils2.capitalize(manufacturer) + " " + model);
            params.put("userId", DeviceInfo4.getUserId());
            params.put("apiVersion", "2.0.7");
            // enqueue runs the call asynchronously, so this method returns before any response
            // arrives.
            ApiClient.getClient("https://service.example/").create(ApiInterface.class).getLocalNotificationData(params).enqueue(new LocalNotificationCallback(this, this));
        }
    }
}
