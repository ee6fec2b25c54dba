package obfuscated;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;

import app.lanravo.revamp.activity.HomeGenericActivity;
import app.lanravo.revamp.activity.notification.NotificationActivity;
import app.lanravo.revamp.deeplink.DeepLinkHandler;
import app.lanravo.scene.chat.channels.ChannelsFragment;
import app.lanravo.testing.Device;
import app.selravo.handshake.app.model.Handshake;
import app.selravo.standin.Backend;

import java.util.Map;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * The in-app router. Home opened with a link's screen type hands it to DeepLinkManager, whose
 * DeepLinkHandler2 routes NOTIFICATION through ScreenNavigator (screen 5) to the notification inbox; a link
 * whose host it does not know itself it asks the backend about, and routes the screen type the backend names.
 */
@RunWith(RobolectricTestRunner.class)
public class InAppRouterTest {
    private final Handshake handshake = HandshakeConfig.handshake;

    /** The next test's Application starts with the handshake it finds (chat on would set up the chat client). */
    @After
    public void restoreTheHandshake() {
        HandshakeConfig.handshake = handshake;
    }

    @Test
    public void homeRoutesANotificationLinkToTheInbox() {
        // in-app router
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

    @Test
    @SuppressWarnings("unchecked")
    public void aLinkHomeDoesNotKnowIsResolvedAtTheBackendAndOpensTheChatTab() throws InterruptedException {
        Backend backend = Backend.start();
        Map<String, Object> served = (Map<String, Object>) backend.state.get("handshake");
        served.putAll(Backend.GSON.fromJson("{\"featureConfig\":{\"isChatEnabled\":true}}", Map.class));
        Application app = ApplicationProvider.getApplicationContext();
        // The outside link's handler (which asks for the handshake, chat on) hands a host it does not route on to
        // home as the link itself.
        Intent view = new Intent(Intent.ACTION_VIEW, Uri.parse("selravo://CHAT_LANDING")).setPackage(app.getPackageName());
        Robolectric.buildActivity(DeepLinkHandler.class, view).setup();
        Device.waitUntil(() -> shadowOf(app).peekNextStartedActivity() != null && HandshakeConfig.settings.isChatEnabled2(), 10_000);
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals("selravo://CHAT_LANDING", intent.getStringExtra("DEEP_LINKING_INFO"));
        ActivityController<HomeGenericActivity> controller = Robolectric.buildActivity(HomeGenericActivity.class, intent).create().start().resume();
        HomeGenericActivity home = controller.get();
        assertTrue(Device.waitUntil(() -> home.getFragmentNavigator().getCurrentFragment() instanceof ChannelsFragment, 5_000));
        boolean asked = false;
        for (Backend.Call call : backend.callsTo("/expresso/getDeeplinkData/")) asked |= "selravo://CHAT_LANDING".equals(call.request.param("url"));
        assertTrue(asked);
        // Home routed the link itself: it did not send it back to the outside link's handler.
        Intent next = shadowOf(app).getNextStartedActivity();
        while (next != null && !DeepLinkHandler.class.getName().equals(next.getComponent().getClassName())) {
            next = shadowOf(app).getNextStartedActivity();
        }
        assertNull(next);
        served.remove("featureConfig");
        controller.close();
    }
}
