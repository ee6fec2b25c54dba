/*
 * Drives CustomFcmService with hand-built RemoteMessage bundles and reads back what lands in
 * Robolectric's shadow NotificationManager: the notification id, its title and text, and the
 * Intent saved inside each content PendingIntent. setUp starts the Device, writes the logged-in
 * flag, checks the manifest wiring and builds a fresh service. The bundle's keys choose the route:
 * SCREENTYPE and TARGETID for app and chat pushes, and gcm_campaign_id with gcm_title and
 * gcm_alert for MoEngage campaign pushes. The token test follows a value from onNewToken into a
 * later guest-login request that the Backend records.
 */
package app.lanravo.revamp.moengage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Bundle;

import androidx.test.core.app.ApplicationProvider;

import app.lanravo.revamp.activity.HomeGenericActivity;
import app.lanravo.revamp.sharedpreference.AppPreference;
import app.lanravo.testing.Device;
import app.selravo.standin.Backend;

import com.google.firebase.messaging.RemoteMessage;
import com.moengage.core.executor.TaskProcessor;
import com.moengage.firebase.Injection;

import java.lang.reflect.Field;
import java.util.List;

import obfuscated.ApiUtils;
import obfuscated.NetworkClientHolder;
import obfuscated.PrefsUtil;
import obfuscated.SpUtils;
import obfuscated.TextStore;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The manifest hands com.google.firebase.MESSAGING_EVENT to CustomFcmService, which (injected from the
 * app's component) routes each push: an app push becomes a notification opening Home with its screen type and
 * target, a chat push a grouped chat notification whose tap (NotificationOnClickReceiver) opens Home
 * on the chat group, a MoEngage campaign push goes to the MoEngage push listener.
 */
@RunWith(RobolectricTestRunner.class)
public class CustomFcmServiceTest {
    private final Application app = ApplicationProvider.getApplicationContext();
    private NotificationManager manager;
    private CustomFcmService service;

    @Before
    public void setUp() {
        // Device.start runs before the login flag is written and before the service is built, so
        // every later step runs against a started device.
        Device.start("501");
        // The flag is stored as Boolean.TRUE before any push is handled, so each test's pushes
        // arrive for a logged-in user.
        AppPreference.putPreference(app, "KEY_IS_LOGGEDIN", Boolean.TRUE);
        manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // Only services in this app's own package that handle the messaging action are listed. If
        // none match, get(0) throws IndexOutOfBoundsException rather than failing the assertion.
        List<ResolveInfo> found = app.getPackageManager().queryIntentServices(
                new Intent("com.google.firebase.MESSAGING_EVENT").setPackage(app.getPackageName()), 0);
        assertEquals(CustomFcmService.class.getName(), found.get(0).serviceInfo.name);
        // create() runs onCreate once. The tests then call onMessageReceived and onNewToken
        // directly, so the service is never started by an intent.
        service = Robolectric.buildService(CustomFcmService.class).create().get();
    }

    /**
     * Reads the arguments as key, value pairs: push("A", "1", "B", "2") gives a bundle {A=1, B=2}.
     * An odd count throws ArrayIndexOutOfBoundsException on the last key's missing value.
     */
    private static RemoteMessage push(String... keysAndValues) {
        Bundle bundle = new Bundle();
        for (int i = 0; i < keysAndValues.length; i += 2) bundle.putString(keysAndValues[i], keysAndValues[i + 1]);
        return new RemoteMessage(bundle);
    }

    @Test
    public void appPushOpensHomeWithItsScreen() throws Exception {
        // The gcm.n.* keys follow FCM's notification-payload format. Here they carry the title
        // that is read back below.
        service.onMessageReceived(push("SCREENTYPE", "TRAIL", "TARGETID", "42",
                "gcm.n.e", "1", "gcm.n.title", "New trail", "gcm.n.body", "Asha posted"));
        // 1009 is the id the app push is posted under. getNotification returns null for an unknown
        // id, which assertNotNull reports.
        Notification shown = shadowOf(manager).getNotification(1009);
        assertNotNull(shown);
        assertEquals("New trail", shadowOf(shown).getContentTitle().toString());
        // getSavedIntent reads the Intent wrapped in the PendingIntent without sending it, so no
        // activity is started.
        Intent open = shadowOf(shown.contentIntent).getSavedIntent();
        assertEquals(HomeGenericActivity.class.getName(), open.getComponent().getClassName());
        assertEquals("TRAIL", open.getStringExtra("FCM_NOTIFICATION_TYPE"));
        assertEquals("42", open.getStringExtra("FCM_NOTIFICATION_TARGET"));
    }

    @Test
    public void chatPushIsGroupedAndItsTapOpensTheGroup() throws Exception {
        // Both pushes share groupId g1, and only the first names the group. The checks below show
        // that the second push updates the same notification: the title stays "Cricket" while the
        // text becomes "Hello".
        service.onMessageReceived(push("SCREENTYPE", "CHAT_MESSAGE", "TARGETID", "m1", "groupId", "g1",
                "groupName", "Cricket", "senderName", "Ravi", "message", "Hi"));
        service.onMessageReceived(push("SCREENTYPE", "CHAT_MESSAGE", "TARGETID", "m2", "groupId", "g1",
                "senderName", "Mira", "message", "Hello"));
        // The group notification's id is derived from the group id as "g1".hashCode().
        Notification group = shadowOf(manager).getNotification("g1".hashCode());
        assertEquals("Cricket", shadowOf(group).getContentTitle().toString());
        assertEquals("Hello", shadowOf(group).getContentText().toString());
        // After the two chat pushes, a notification with id 0 is also posted.
        assertNotNull(shadowOf(manager).getNotification(0));

        Intent tap = shadowOf(group.contentIntent).getSavedIntent();
        // The receiver is called directly with the saved intent, standing in for the system
        // delivering the tap.
        new NotificationOnClickReceiver().onReceive(app, tap);
        Intent home = shadowOf(app).getNextStartedActivity();
        assertEquals(HomeGenericActivity.class.getName(), home.getComponent().getClassName());
        assertEquals("CHAT_MESSAGE", home.getStringExtra("FCM_NOTIFICATION_TYPE"));
        // The target is m2, the later push's TARGETID, not m1 from the first push.
        assertEquals("m2", home.getStringExtra("FCM_NOTIFICATION_TARGET"));
        assertEquals("g1", home.getStringExtra("groupId"));
        // After the tap, the chatNotification entry no longer mentions g1. The "" default means a
        // missing key also passes.
        assertFalse(service.sharedPreferenceHelper.getString("chatNotification", "").contains("g1"));
    }

    @Test
    public void newTokenIsSentWithTheGuestLogin() throws Exception {
        Backend backend = Backend.start();
        // The token given here is the value the guest-login request must carry as deviceToken at
        // the end of the test.
        service.onNewToken("fcm-token-7");
        PrefsUtil.putValue(app, "KEY_DEVICE_ID", "device-fcm", true);
        // Calls are counted first, so the wait and the get(before) below pick the first call made
        // after this point.
        int before = backend.callsTo("/expresso/guestUserLogin.php").size();
        NetworkClientHolder.context = app;
        // The callback and the TextStore do nothing. Completion is detected by polling the
        // Backend's recorded calls, not through the callback.
        new ApiUtils(app, new SpUtils(app)).guestLogin((requestCode, info, result, item) -> { }, new TextStore() {
            public String getText() { return ""; }
            public void setText(String text) { }
            public void clear() { }
        });
        Device.waitUntil(() -> backend.callsTo("/expresso/guestUserLogin.php").size() > before, 20_000);
        // A device token other than fcm-token-7 in that request fails here.
        assertEquals("fcm-token-7", backend.callsTo("/expresso/guestUserLogin.php").get(before).request.param("deviceToken"));
    }

    @After
    public void finishTheSdksTasks() throws Exception {
        // A token's MoEngage tasks finish here, not in the next test (as FcmControllerTest does), and the SDK's
        // token store (kept for the process, made on this test's context) is let go, as a new process starts.
        Device.waitUntil(() -> TaskProcessor.getInstance().currentTask == null && TaskProcessor.getInstance().taskQueue.isEmpty(), 5_000);
        Field repository = Injection.class.getDeclaredField("repository");
        repository.setAccessible(true);
        // Passing null as the receiver sets the static field.
        repository.set(null, null);
    }

    @Test
    public void moEngagePushGoesToThePushListener() {
        // Comparing against a count taken first means notifications already present do not affect
        // the check.
        int before = shadowOf(manager).size();
        // gcm_campaign_id routes this push to MoEngage. SCREENTYPE and TARGETID ride along and
        // come back below as extras on the tap intent.
        service.onMessageReceived(push("gcm_campaign_id", "c7", "gcm_title", "Weekend offer", "gcm_alert", "Play now",
                "moe_channel_id", "moe_default_channel", "SCREENTYPE", "USER", "TARGETID", "77"));
        assertEquals(before + 1, shadowOf(manager).size());
        Notification shown = shadowOf(manager).getAllNotifications().get(0);
        assertEquals("Weekend offer", shadowOf(shown).getContentTitle().toString());
        // Handling the push leaves a channel with the id named by moe_channel_id.
        assertNotNull(manager.getNotificationChannel("moe_default_channel"));
        // A tap opens the launcher with the push's screen, which hands it on to Home.
        Intent tap = shadowOf(shown.contentIntent).getSavedIntent();
        // Only the launch intent's component is compared; its action and flags are not.
        assertEquals(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()).getComponent(), tap.getComponent());
        assertEquals("USER", tap.getStringExtra("SCREENTYPE"));
        assertEquals("77", tap.getStringExtra("TARGETID"));
    }

    @Test
    public void messagingStylePushWithoutAnIconIsShown() {
        int before = shadowOf(manager).size();
        // messaging_style is "true" and the bundle carries no icon key. The test only checks that
        // one notification with the push's title is posted.
        service.onMessageReceived(push("gcm_campaign_id", "c8", "gcm_title", "Ravi", "gcm_alert", "Are you coming?",
                "moe_channel_id", "moe_default_channel", "SCREENTYPE", "USER", "TARGETID", "77", "messaging_style", "true"));
        assertEquals(before + 1, shadowOf(manager).size());
        assertEquals("Ravi", shadowOf(shadowOf(manager).getAllNotifications().get(0)).getContentTitle().toString());
    }
}
