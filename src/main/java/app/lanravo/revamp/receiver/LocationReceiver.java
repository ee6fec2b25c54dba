/*
 * When a broadcast carries a latitude and longitude, the code posts at most one consolidated
 * reminder about nearby saved places. It runs only between 9:00 and midnight, while the stored
 * try-out count is below six, and when both coordinates are nonzero. It reads pending items from
 * DBHelper and keeps those created more than one minute ago and within the distance limit of the
 * reported position. Each kept item is marked done and the count is raised. The notification is
 * built on the main thread, and the optional picture is fetched on a worker thread kept alive by
 * goAsync.
 */
package app.lanravo.revamp.receiver;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.RingtoneManager;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import app.lanravo.R;
import app.lanravo.dump.managers.NotificationManager;
import app.lanravo.revamp.db.DBHelper;
import app.lanravo.revamp.model.beans.LanraVo;
import app.lanravo.revamp.model.beans.SharedPreferences;
import app.lanravo.revamp.utils.Utils;
import app.lanravo.ui.activities.BaseActivity;
import app.lanravo.ui.activities.FragmentPageActivity;
import app.lanravo.util.JSONUtils;
import app.lanravo.util.StringUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Random;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

public class LocationReceiver extends BroadcastReceiver
{
    /**
     * These fields are reassigned at the start of every onReceive call, so they hold only the
     * state of the current broadcast.
     */
    public DBHelper dbHelper;
    public NotificationManager notificationManager;
    public double latitude = 0;
    public double longitude = 0;

    public SharedPreferences prefs;
    /**
     * Returns a two-element array with the title in index 0 and the body in index 1, picking one
     * of four templates at random around the check-in location. It is called separately for the
     * header and for each inbox line, so the lines may use different templates.
     */
    public final String[] buildMessage(LanraVo lanraVo)
    {
        String[] strings = new String[2];
        //random message form
        Random random = new Random();
        // nextInt(4) yields 0 to 3, so rand is 1 to 4 and every value lands in a numbered case;
        // the default branch repeats case 1.
        int rand = random.nextInt(4) + 1;
        switch (rand)
        {
            case 1:
            {
                strings[0] = "Take a minute out!";
                strings[1] = lanraVo.getCheckInLocation() + " is nearby and you always wanted to try it out";
                break;
            }
            case 2:
            {
                strings[0] = "Tick one off your wishlist";
                strings[1] = "You are near " + lanraVo.getCheckInLocation() + ", try out now.";
                break;
            }
            case 3:
            {
                strings[0] = "Near \u2018" + lanraVo.getCheckInLocation() + "\u2019 ?";
                strings[1] = "You always wanted to try it out, mind paying a visit? at " + lanraVo.getCheckInLocation();
                //“Near ‘Place name’?” -Message body -You always wanted to try it out, mind paying a visit?
                break;
            }
            case 4:
            {
                strings[0] = "Woah! Nearby Tryout Found";
                strings[1] = "Wanted to visit " + lanraVo.getCheckInLocation() + "? Well, you are almost there!";
                // "Woah! Nearby Tryout Found" -Message body -Wanted to visit “Place name”? Well, you are almost there
                break;
            }

            default:
            {
                strings[0] = "Take a minute out!";
                strings[1] = lanraVo.getCheckInLocation() + " is nearby and you always wanted to try it out";
                break;
            }
        }

        return strings;
    }

    @Override
    public void onReceive(Context context, Intent intent)
    {

        // A missing extra defaults to 0, which the guard below treats as having no position.
        latitude = intent.getDoubleExtra("latitude", 0);
        longitude = intent.getDoubleExtra("longitude", 0);
        dbHelper = DBHelper.getInstance(context);
        notificationManager = new NotificationManager(context);
        prefs = SharedPreferences.instance();
        Calendar rightNow = Calendar.getInstance();
        // HOUR_OF_DAY is 0 to 23 in the device's local time zone.
        int currentHour = rightNow.get(Calendar.HOUR_OF_DAY);

        // Together the four ranges cover hours 9 through 23. For example, hour 8 gives false and
        // hour 21 gives true.
        boolean status = (currentHour >= 9 && currentHour < 12) ||
                (currentHour >= 12 && currentHour < 16) ||
                (currentHour >= 16 && currentHour < 21) ||
                (currentHour >= 21 && currentHour < 24);
        // The try-out limit is read once here; matches found inside the loop are not checked
        // against it again.
        if (status && prefs.getTryOutCount() < 6 && latitude != 0 && longitude != 0)
        {
            ArrayList<LanraVo> geoChats = dbHelper.getPendingChats();
            ArrayList<LanraVo> eligibleGeoChats = new ArrayList<>();
            if (geoChats.size() > 0)
            {
                for (int i = 0; i < geoChats.size(); i++)
                {
                    //check for age
                    LanraVo lanraVo = geoChats.get(i);
                    boolean result = false;
                    if (StringUtils.isValid(lanraVo.getCreatedDateTime()))
                    {
                        // The created time must be epoch milliseconds written as digits, because
                        // Long.parseLong throws on anything else.
                        long diffInMillis = System.currentTimeMillis() - Long.parseLong(lanraVo.getCreatedDateTime());
                        // toMinutes truncates, so the difference must reach two whole minutes. For
                        // example, 119,999 ms gives 1 and is rejected, while 120,000 ms gives 2
                        // and passes.
                        result = TimeUnit.MILLISECONDS.toMinutes(diffInMillis) > 1;
                    }
                    // The raw value from distanceBetween is divided by 1000 and compared with 1,
                    // so it must be at most 1000 for the item to qualify.
                    if (result && Utils.distanceBetween(lanraVo.getLatitude(), lanraVo.getLongitude(), latitude + "", longitude + "") / 1000 <= 1)
                    {
                        //mark done so if any other scenario happen this trail will not be eligible
                        dbHelper.updateTryOutStatus(lanraVo.getLanraVoId(), true);
                        //send notification in last
                        eligibleGeoChats.add(lanraVo);
                        // The count rises once per match, so a single broadcast with several
                        // matches can take it above six.
                        prefs.setTryOutCount(prefs.getTryOutCount() + 1);
                    }
                }
                //send consolidate reminder in last
                if (eligibleGeoChats != null && eligibleGeoChats.size() > 0)
                {
                    // Builds a comma-joined list of IDs, such as "a,b,c", used both for analytics
                    // and to choose the click target.
                    String chatIDs = "";
                    for (int i = 0; i < eligibleGeoChats.size(); i++)
                    {
                        if (i == 0)
                            chatIDs = eligibleGeoChats.get(i).getLanraVoId();
                        else
                            chatIDs += ("," + eligibleGeoChats.get(i).getLanraVoId());
                    }

                    // Analytics are sent before the notification is built, so they go out even if
                    // posting later fails.
                    notificationManager.sendTryoutAnalytics(chatIDs);
                    long when = System.currentTimeMillis();
                    // The fixed ID means each new reminder replaces the previous one. It is also
                    // the PendingIntent request code.
                    final int NOTIFY_ID = 9111;
                    Intent intentAura;
                    // A single ID contains no comma and opens that post's view directly; several
                    // IDs open the base activity instead.
                    if (StringUtils.isValid(chatIDs) && !chatIDs.contains(","))
                    {
                        intentAura = new Intent(context, FragmentPageActivity.class);
                        intentAura.putExtra("lanraVoId", chatIDs);
                        intentAura.putExtra("fragment", "fragment_postview");
                        intentAura.putExtra("NOTIFICATION_CLICK", true);
                        intentAura.putExtra("NOTIFICATION_TYPE", "Tryouts");
                    } else
                    {
                        intentAura = new Intent(context, BaseActivity.class);
                        intentAura.putExtra("NOTIFICATION_TYPE", "Tryouts");
                    }
                    // The title and body come from the last eligible item.
                    String[] messages = buildMessage(eligibleGeoChats.get(eligibleGeoChats.size() - 1));
                    NotificationCompat.Builder mBuilder;
                    android.app.NotificationManager mNotificationManager = (android.app.NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
                    // The same request code with FLAG_UPDATE_CURRENT updates the extras of an
                    // existing matching PendingIntent rather than creating a new one.
                    PendingIntent contentIntentAura = PendingIntent.getActivity(context, NOTIFY_ID, intentAura, PendingIntent.FLAG_UPDATE_CURRENT);
                    mBuilder = new NotificationCompat.Builder(context);
                    mBuilder.setContentText(messages[1]);
                    mBuilder.setContentIntent(contentIntentAura);
                    mBuilder.setContentTitle(messages[0]);
                    mBuilder.setSmallIcon(R.drawable.ic_moengage_small_icon_default);
                    mBuilder.setLargeIcon(BitmapFactory.decodeResource(context.getResources(),
                            R.mipmap.ic_launcher)); //large Icon
                    mBuilder.setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION));
                    // The inbox style lists item bodies newest first beneath the header title.
                    NotificationCompat.InboxStyle bigTextStyle = new NotificationCompat.InboxStyle();
                    bigTextStyle.setBigContentTitle(messages[0]);
                    if (eligibleGeoChats.size() > 0)
                    {
                        // With more than five items, the loop runs from the last index down to
                        // size minus 5, giving five lines. For example, with size 7, i runs from 6
                        // down to 2.
                        if (eligibleGeoChats.size() > 5)
                        {
                            for (int i = eligibleGeoChats.size() - 1; i >= eligibleGeoChats.size() - 5; i--)
                            {
                                String[] tempMessages = buildMessage(eligibleGeoChats.get(i));
                                try
                                {
                                    bigTextStyle.addLine(tempMessages[1]);
                                } catch (Exception e)
                                {
                                    e.toString();
                                }
                            }
                        } else
                        {
                            // With five or fewer items, every item gets a line, newest first.
                            for (int i = eligibleGeoChats.size() - 1; i >= 0; i--)
                            {
                                String[] tempMessages = buildMessage(eligibleGeoChats.get(i));
                                try
                                {
                                    bigTextStyle.addLine(tempMessages[1]);
                                } catch (Exception e)
                                {
                                    e.toString();
                                }
                            }
                        }

                        mBuilder.setStyle(bigTextStyle);

                    }
                    // The picture is fetched off the main thread; goAsync keeps the broadcast open
                    // until the reminder is posted.
                    final PendingResult pendingResult = goAsync();
                    // The worker thread uses the builder, messages and notification manager
                    // prepared above, and it calls finish on the PendingResult once the
                    // notification is posted.
                    new Thread(() -> {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN)
                        {
                            // The image field is expected to be JSON object text. A JSONException
                            // skips the picture, and the inbox style set earlier is posted
                            // instead.
                            String image = eligibleGeoChats.get(eligibleGeoChats.size() - 1).getLanraVoImage();
                            try
                            {
                                JSONObject jsonObjectMediaItem = new JSONObject(image);
                                String lanraVoImage = "";
                                // A fast connection selects the "mega" entry and a slow one
                                // selects "mini".
                                if (Utils.isConnectionFast())
                                    lanraVoImage = JSONUtils.getJsonString(jsonObjectMediaItem, "mega");
                                else
                                    lanraVoImage = JSONUtils.getJsonString(jsonObjectMediaItem, "mini");
                                // The big picture is used only when exactly one item matched, and
                                // it replaces the inbox style with the image plus the body as its
                                // summary.
                                if (StringUtils.isValid(lanraVoImage) && eligibleGeoChats.size() == 1) {
                                    Bitmap bitmap = Utils.getBitmapFromUrl(lanraVoImage);
                                    NotificationCompat.BigPictureStyle bigPictureStyle
                                            = new NotificationCompat.BigPictureStyle();
                                    bigPictureStyle.bigPicture(bitmap);
                                    bigPictureStyle.setSummaryText(messages[1]);
                                    mBuilder.setStyle(bigPictureStyle);
                                }
                            } catch (JSONException ex) {
                            }
                        }
                        // The build happens after the final style is chosen. The timestamp is the
                        // one captured before the thread started, not the time the image finished
                        // loading.
                        Notification notification = mBuilder.build();
                        notification.when = when;
                        // FLAG_AUTO_CANCEL removes the notification when the user taps it.
                        notification.flags |= Notification.FLAG_AUTO_CANCEL;
                        // This sets the legacy priority field on the built notification.
                        notification.priority = Notification.PRIORITY_MAX;
                        mNotificationManager.notify(NOTIFY_ID, notification);
                        // Releases the broadcast held open by goAsync; until this call the
                        // receiver's process stays active.
                        pendingResult.finish();
                    }).start();
                }
            }
        }
    }
}
