/*
 * Loads HandshakeHelper.handshake from inline JSON holding only a male languageDropOff entry, then
 * fires DropOffAlarmReceiver with DropOffType "Language". The test waits for the notification,
 * checks its title, and hands its content intent straight to DropOffNotificationReceiver. It then
 * expects an empty notification tray and a GenericActivity start carrying DROPOFF_TYPE "Language".
 */
package app.lanravo.revamp.receiver

import app.lanravo.testing.Device
import android.app.Application
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import app.lanravo.revamp.activity.GenericActivity
import app.lanravo.revamp.moengage.DropOffNotificationReceiver
import app.lanravo.revamp.watch.model.Handshake
import app.lanravo.util.handshake.HandshakeHelper
import app.selravo.standin.Backend
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The onboarding drop-off alarm for a user who chose no language shows the handshake's language
 * reminder (through the MoEngage push listener the receiver is injected with); a tap on it
 * (DropOffNotificationReceiver) clears it and reopens the app at its launcher.
 */
@RunWith(RobolectricTestRunner::class)
class DropOffAlarmReceiverTest {
    @Test
    fun languageReminderIsShownAndItsTapReopensTheApp() {
        Backend.start()
        val app = ApplicationProvider.getApplicationContext<Application>()
        // The handshake must be set before the receiver runs, because the expected title comes
        // only from this JSON.
        HandshakeHelper.handshake = Gson().fromJson(
            """{"data":{"notifications":{"dropOffNotifications":{"languageDropOff":{"male":{"notificationTitle":"Pick your language","notificationDescription":"Videos in your language"}}}}}}""",
            Handshake::class.java
        )
        DropOffAlarmReceiver().onReceive(app, Intent(app, DropOffAlarmReceiver::class.java).putExtra("DropOffType", "Language"))

        val manager = app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // The test waits because the notification is not posted by the time onReceive returns.
        Device.waitUntil({ shadowOf(manager).size() > 0 }, 5000)
        // single() throws if anything other than exactly one notification is posted.
        val shown = shadowOf(manager).allNotifications.single()
        assertEquals("Pick your language", shadowOf(shown).contentTitle.toString())

        val tap = shadowOf(shown.contentIntent).savedIntent
        DropOffNotificationReceiver().onReceive(app, tap)
        // The tap alone empties the tray.
        assertEquals(0, shadowOf(manager).size())
        val opened = shadowOf(app).nextStartedActivity
        assertNotNull(opened)
        assertEquals(GenericActivity::class.java.name, opened.component!!.className)
        // The alarm's DropOffType value reaches the activity unchanged as DROPOFF_TYPE.
        assertEquals("Language", opened.getStringExtra("DROPOFF_TYPE"))
    }
}
