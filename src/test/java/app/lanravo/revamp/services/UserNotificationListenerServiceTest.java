/*
 * Robolectric test for UserNotificationListenerService. It creates the service, calls
 * onStartCommand with a null intent, then calls onTaskRemoved and inspects the broadcasts the
 * application recorded.
 */
package app.lanravo.revamp.services;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Service;
import android.content.Intent;

import androidx.test.core.app.ApplicationProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class UserNotificationListenerServiceTest {

    /** The listener stays sticky, and removing the task tells the app it stopped. */
    @Test
    public void taskRemovalBroadcastsServiceStopped() {
        UserNotificationListenerService service =
                Robolectric.buildService(UserNotificationListenerService.class).create().get();
        // Passing null mirrors how the system restarts a sticky service, with no intent.
        assertEquals(Service.START_STICKY, service.onStartCommand(null, 0, 1));

        service.onTaskRemoved(new Intent());

        Application app = ApplicationProvider.getApplicationContext();
        List<Intent> sent = shadowOf(app).getBroadcastIntents();
        // Exactly one broadcast is expected, so onTaskRemoved must send no others.
        assertEquals(1, sent.size());
        assertEquals("com.android.NotificationServiceStopped", sent.get(0).getAction());
    }
}
