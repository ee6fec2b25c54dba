/*
 * Handles the actions attached to notifications, choosing a branch by the intent action compared
 * ignoring case. ACTION_FOLLOW_USER cancels the notification and, given a non-blank userId,
 * updates the follow state through UserProfileManager. ACTION_TRAIL_SHARE cancels the notification
 * and fills a Trail from the extras. Any other action marks the try_out row of the carried selravo
 * as viewed and, for type 1, opens its location.
 */
package app.lanravo.revamp.receiver;

import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;

import app.lanravo.revamp.model.beans.Trail;
import app.lanravo.revamp.model.beans.LanraVo;
import app.lanravo.revamp.utils.Utils;

import java.util.TreeMap;

import obfuscated.AnalyticsLogger;
import obfuscated.ChatExtensionsKt;
import obfuscated.AppDbHelper;
import obfuscated.UserProfileManager;

/**
 * Receiver to receive the performed action on notifications
 */
public class NotificationActionReceiver extends BroadcastReceiver {
    /**
     * House the local database helper for the application
     */
    public AppDbHelper database;

    @Override
    public final void onReceive(Context context, Intent intent) {
        // Fetched on every broadcast and kept in the field; the fall-through branch reads the
        // helper back from this field.
        database = AppDbHelper.getInstance(context);
        String notifcationAction = intent.getAction();
        if (notifcationAction != null ) {
            if (notifcationAction.equalsIgnoreCase("ACTION_FOLLOW_USER")) {
                AnalyticsLogger.logEvent("Notifications","ACTION_FOLLOW_USER");
                // The id defaults to 0 when the extra is missing, so cancel then targets
                // notification 0.
                int notificationID = intent.getIntExtra("notificationId", 0);
                java.util.NavigableMap entries = app.lanravo.util.Utils.suffixes;
                ((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE)).cancel(notificationID);
                // A missing userId becomes an empty string, which the blankness test rejects, so
                // no follow update runs.
                String user_id = intent.hasExtra("userId") ? intent.getStringExtra("userId") : "";
                if (ChatExtensionsKt.isNonBlankString(user_id)) {
                    UserProfileManager userProfileManager = new UserProfileManager(context);
                    userProfileManager.updateFollow(user_id, 1);
                }
            } else if (notifcationAction.equalsIgnoreCase("ACTION_TRAIL_SHARE")) {
                AnalyticsLogger.logEvent("Notifications","ACTION_TRAIL_SHARE");
                int notificationID = intent.getIntExtra("notificationId", 0);
                java.util.NavigableMap entries = app.lanravo.util.Utils.suffixes;
                ((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE)).cancel(notificationID);
                String trailId = intent.getStringExtra("trailId");
                String trailName = intent.getStringExtra("trailNames");
                String name = intent.getStringExtra("trailAdminName");
                Trail trail = new Trail();
                trail.setAdminName(name);
                trail.setName(trailName);
                trail.setTrailId(trailId);
            } else {
                // Any other action lands here. It needs the "selravo" extra, and its id must parse
                // as an int because cancel uses it as the notification id.
                int finalPosition = intent.getIntExtra("type", 0);
                LanraVo lanraVo = intent.getParcelableExtra("selravo");
                NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
                if (notificationManager != null) {
                    notificationManager.cancel(Integer.parseInt(lanraVo.getLanraVoId()));
                }
                // mark the try out entry of this selravo as viewed
                AppDbHelper dbHelper = database;
                String lanraVoId = lanraVo.getLanraVoId();
                SQLiteDatabase writableDatabase = dbHelper.getWritableDatabase();
                // Stored on the helper because the update and close below go through
                // dbHelper.database, which is this same handle.
                dbHelper.database = writableDatabase;
                if (writableDatabase != null && writableDatabase.isOpen()) {
                    ContentValues values = new ContentValues();
                    values.put("status", "true");
                    // Sets status to "true" on every try_out row whose selravoId equals this id;
                    // the handle is closed right after.
                    dbHelper.database.update("try_out", values, "selravoId=?", new String[]{String.valueOf(lanraVoId)});
                    dbHelper.database.close();
                }
                if (finalPosition == 1) {
                    try {
                        // A missing or non-numeric latitude or longitude throws here, the catch
                        // absorbs it, and nothing is opened.
                        double lat = Double.parseDouble(lanraVo.getLatitude());
                        double lon = Double.parseDouble(lanraVo.getLongitude());
                        // Closing system dialogs collapses the notification shade, so the opened
                        // location is not hidden behind it.
                        Intent in = new Intent(Intent.ACTION_CLOSE_SYSTEM_DIALOGS);
                        context.sendBroadcast(in);
                        Utils.openInGoogleMaps(context, lat, lon, lanraVo.getCheckInLocation());
                    } catch (Exception e) {

                    }
                }
            }
        }
    }

}
