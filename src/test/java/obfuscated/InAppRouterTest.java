package obfuscated;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;

import app.lanravo.revamp.activity.HomeGenericActivity;
import app.lanravo.revamp.activity.notification.NotificationActivity;
import app.lanravo.testing.Device;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * J4: the in-app router. Home opened with a link's screen type hands it to DeepLinkManager, whose
 * DeepLinkHandler2 routes NOTIFICATION through ScreenNavigator (screen 5) to the notification inbox.
 */
@RunWith(RobolectricTestRunner.class)
public class InAppRouterTest {
    @Test
    public void homeRoutesANotificationLinkToTheInbox() {
        // J4: in-app router
        Device.start("u1");
        Application app = ApplicationProvider.getApplicationContext();
        Intent intent = new Intent(app, HomeGenericActivity.class)
                .putExtra("DEEP_LINKING_TYPE", "NOTIFICATION").putExtra("DEEP_LINKING_TARGET", "");
        ActivityController<HomeGenericActivity> controller = Robolectric.buildActivity(HomeGenericActivity.class, intent).create().start().resume();
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(app).getNextStartedActivity();
        while (next != null && !NotificationActivity.class.getName().equals(next.getComponent().getClassName())) {
            next = shadowOf(app).getNextStartedActivity();
        }
        assertNotNull("the link was routed nowhere", next);
        assertEquals(NotificationActivity.class.getName(), next.getComponent().getClassName());
        controller.close();
    }
}
