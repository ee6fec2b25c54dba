package com.moengage.firebase;

import app.lanravo.testing.Device;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;

import app.selravo.standin.Backend;

import com.google.firebase.messaging.RemoteMessage;
import com.moengage.core.ConfigurationProvider;
import com.moengage.core.executor.TaskProcessor;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** A new FCM token reaches MoEngage: the app's listener, the SDK's store and the device registration. */
@RunWith(RobolectricTestRunner.class)
public class FcmControllerTest {

    @After
    public void finishTheSdksTasks() throws InterruptedException {
        // The SDK's task queue outlives the test: the token event's tasks (report, device-trigger check) finish
        // here, or they run in the next test with this test's context and reset the SDK's settings there.
        Device.waitUntil(() -> TaskProcessor.getInstance().currentTask == null && TaskProcessor.getInstance().taskQueue.isEmpty(), 5_000);
    }

    @Test
    public void newTokenIsStoredAndRegisteredOnceUnlessBlocked() throws Exception {
        Backend backend = Backend.start();
        Context context = ApplicationProvider.getApplicationContext();
        ConfigurationProvider provider = ConfigurationProvider.getInstance(context);
        provider.configMap.put("APP_ID", "SELRAVO_TEST");
        List<String> heard = new ArrayList<>();
        MoEFireBaseHelper.getInstance().listener = new FirebaseEventListener() {
            @Override public void onTokenAvailable(String token) { heard.add(token); }
            @Override public void onNonMoEngageMessageReceived(RemoteMessage message) { }
        };
        // While registration is blocked a token is ignored.
        provider.getSharedPrefs().edit().putBoolean("push_registration_blocked", true).commit();
        FcmController.Companion.getInstance().onNewToken(context, "fcm-token-0");
        assertNull(provider.getPushToken());
        provider.getSharedPrefs().edit().putBoolean("push_registration_blocked", false).commit();

        FcmController.Companion.getInstance().onNewToken(context, "fcm-token-1");
        FcmController.Companion.getInstance().onNewToken(context, "fcm-token-1");
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(2, heard.size());
        assertEquals("fcm-token-1", provider.getPushToken());
        @SuppressWarnings("unchecked")
        Map<String, String> tokens = (Map<String, String>) backend.state.get("moeDevicePushTokens");
        Device.waitUntil(() -> provider.getSharedPrefs().getBoolean("is_device_registered", false)
                && provider.getSharedPrefs().getBoolean("is_push_token_sent", false), 5_000);
        assertTrue(provider.getSharedPrefs().getBoolean("is_push_token_sent", false));
        assertEquals("fcm-token-1", tokens.get(provider.getUniqueId()));
        // The same token again is not sent a second time.
        assertEquals(1, backend.callsTo("/v2/sdk/device/SELRAVO_TEST").size());
    }
}
