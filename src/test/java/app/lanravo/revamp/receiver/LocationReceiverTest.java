/*
 * Seeds two try-outs into DBHelper, backdates them, sets the default time zone so local time is
 * noon, and sends a location broadcast to LocationReceiver. It then waits for notification 9111
 * and checks the pending list and the try-out count. A second test checks that ACTION_DATE_CHANGED
 * resets the count to 0.
 */
package app.lanravo.revamp.receiver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import androidx.test.core.app.ApplicationProvider;

import app.lanravo.revamp.db.DBHelper;
import app.lanravo.revamp.model.beans.LanraVo;
import app.lanravo.revamp.model.beans.SharedPreferences;
import app.lanravo.testing.Device;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.TimeZone;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * A location broadcast (as LocationServiceApi sends it to LocationReceiver) finds the pending try-outs
 * within a kilometre and posts one reminder for them; the reminded try-out is no longer pending.
 */
@RunWith(RobolectricTestRunner.class)
public class LocationReceiverTest {
    @Test
    public void aNearbyPendingTryoutIsReminded() throws InterruptedException {
        Context context = ApplicationProvider.getApplicationContext();
        DBHelper db = DBHelper.getInstance(context);
        // The broadcast point is (12.9716, 77.5946). "t-near" is 0.0047 degrees of latitude and
        // 0.0017 of longitude away, about 0.55 km, so it is within a kilometre. "t-far" is
        // hundreds of kilometres away.
        db.insertTryOutChat(tryout("t-near", "Cubbon Park", "12.9763", "77.5929"));
        db.insertTryOutChat(tryout("t-far", "Marine Drive", "18.9440", "72.8230"));
        // Saved ten minutes ago: reminders wait until a try-out is more than a minute old.
        db.getWritableDatabase().execSQL("UPDATE try_out SET dateTime=?",
                new Object[]{String.valueOf(System.currentTimeMillis() - 600000)});

        // Reminders go out between 09:00 and midnight: the test runs at noon, local time.
        TimeZone zone = TimeZone.getDefault();
        // Choosing the zone offset makes local time noon. A GMT hour of 3 gives GMT+09:00, and 20
        // gives GMT-08:00. The format %+03d always writes a sign and two digits.
        int offset = 12 - Calendar.getInstance(TimeZone.getTimeZone("GMT")).get(Calendar.HOUR_OF_DAY);
        TimeZone.setDefault(TimeZone.getTimeZone(String.format("GMT%+03d:00", offset)));
        try {
            Intent broadcast = new Intent(context, LocationReceiver.class)
                    .putExtra("latitude", 12.9716).putExtra("longitude", 77.5946);
            context.sendBroadcast(broadcast);
            // Idling the main looper delivers the broadcast to the receiver.
            shadowOf(android.os.Looper.getMainLooper()).idle();
        } finally {
            // The original default zone is restored even if the broadcast throws, so later tests
            // keep their zone.
            TimeZone.setDefault(zone);
        }

        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // The reminder is posted from the receiver's own thread.
        assertTrue("no try-out reminder", Device.waitUntil(() -> shadowOf(manager).getNotification(9111) != null, 5_000));
        Notification shown = shadowOf(manager).getNotification(9111);
        assertTrue(shadowOf(shown).getContentText().toString().contains("Cubbon Park"));
        ArrayList<LanraVo> pending = db.getPendingChats();
        // Only t-far is still pending; the reminded try-out has been removed from the pending
        // list.
        assertEquals(1, pending.size());
        assertEquals("t-far", pending.get(0).getLanraVoId());
        // One reminder raises the day's count to 1.
        assertEquals(1, SharedPreferences.instance().getTryOutCount());
    }

    @Test
    public void theDailyCountStartsAgainOnADateChange() {
        Context context = ApplicationProvider.getApplicationContext();
        // Starting from 3 means the reset to 0 is visible in the result.
        SharedPreferences.instance().setTryOutCount(3);
        context.sendBroadcast(new Intent(Intent.ACTION_DATE_CHANGED));
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals(0, SharedPreferences.instance().getTryOutCount());
    }

    private static LanraVo tryout(String id, String place, String latitude, String longitude) {
        LanraVo chat = new LanraVo();
        chat.setLanraVoId(id);
        chat.setCheckInLocation(place);
        chat.setLanraVoImage("{\"mega\":\"\",\"mini\":\"\"}");
        chat.setLatitude(latitude);
        chat.setLongitude(longitude);
        return chat;
    }
}
