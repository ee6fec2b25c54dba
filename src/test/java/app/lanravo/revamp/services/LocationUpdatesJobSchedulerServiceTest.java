/*
 * Robolectric test for the location update service. It starts the service with a Messenger in the
 * msg-intent-key extra and feeds a location result straight into the component's location
 * callback. It then checks that the fix is both sent to that Messenger and kept as lastLocation.
 */
package app.lanravo.revamp.services;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.location.Location;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.Messenger;

import com.google.android.gms.location.LocationResult;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class LocationUpdatesJobSchedulerServiceTest {

    /** Each location update goes to the Messenger that started the service (what 9999). */
    @Test
    public void updatesReachTheStartersMessenger() {
        List<Message> received = new ArrayList<>();
        // The handler runs on the main looper, so messages arrive only after idle() below.
        // Message.obtain copies each one because the original is recycled once handleMessage
        // returns.
        Messenger messenger = new Messenger(new Handler(Looper.getMainLooper()) {
            @Override public void handleMessage(Message msg) { received.add(Message.obtain(msg)); }
        });
        Intent start = new Intent().putExtra("msg-intent-key", messenger);
        LocationUpdatesJobSchedulerService service =
                Robolectric.buildService(LocationUpdatesJobSchedulerService.class, start).create().startCommand(0, 1).get();

        Location fix = new Location("fused");
        fix.setLatitude(28.6);
        fix.setLongitude(77.2);
        service.component.locationCallback.onLocationResult(LocationResult.create(Collections.singletonList(fix)));
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(1, received.size());
        assertEquals(9999, received.get(0).what);
        // assertSame rather than assertEquals: the very Location object must be passed on, not a
        // copy.
        assertSame(fix, received.get(0).obj);
        assertSame(fix, service.component.lastLocation);
    }
}
