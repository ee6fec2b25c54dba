/*
 * Builds a HandshakeConfig with real preferences and API clients aimed at go-config.example,
 * answered by the Backend started in the test. Each handshake handed to the scheduling callback is
 * kept in scheduled. The first test fetches twice: the first fetch stores the handshake, sets
 * handshakeTime, removes the licence file, schedules once and rebases the user API client. The
 * second fetch, with a handshake already stored, only moves handshakeTime on. The second test
 * feeds HandshakeResponseConsumer answers with no body and checks that nothing is stored. Fetches
 * finish asynchronously, so Device.waitUntil polls for their effects.
 */
package obfuscated;

import app.lanravo.testing.Device;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import androidx.test.core.app.ApplicationProvider;
import app.lanravo.revamp.model.rest.ApiClient;
import app.lanravo.revamp.model.rest.LicenseAPI;
import app.lanravo.util.api.EmptyResponseException;
import app.selravo.handshake.app.model.Handshake;
import app.selravo.standin.Backend;
import com.google.firebase.analytics.FirebaseAnalytics;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import okhttp3.MediaType;
import okhttp3.ResponseBody;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import retrofit2.Response;

/** The full handshake from go-config (the server's settings, e.g. the shop's), stored and applied to the API clients. */
@RunWith(RobolectricTestRunner.class)
public class HandshakeConfigTest {
    private final Context context = ApplicationProvider.getApplicationContext();
    /**
     * scheduled::add writes this list while Device.waitUntil polls it, and CopyOnWriteArrayList
     * gives the reader a consistent view if the add comes from another thread.
     */
    private final List<Handshake> scheduled = new CopyOnWriteArrayList<>();

    private HandshakeConfig config() {
        FirebaseAnalytics analytics = FirebaseAnalytics.getInstance(context);
        // Both the handshake and licence clients share the go-config base URL, and scheduled::add
        // fills the scheduling slot.
        return new HandshakeConfig(context, new HandshakePrefs(context),
                ApiClient.newClient("https://go-config.example/").create(HandshakeApi.class),
                new AnalyticsLogger2(analytics), new SpUtils(context), scheduled::add, analytics,
                ApiClient.newClient("https://go-config.example/").create(LicenseAPI.class), new EmojiDataSource());
    }

    @Test
    @SuppressWarnings("unchecked")
    public void firstHandshakeIsStoredSchedulesOnceAndRebasesTheUserApi() throws Exception {
        Backend backend = Backend.start();
        Map<String, Object> served = (Map<String, Object>) backend.state.get("handshake");
        served.put("shopConfig", Backend.GSON.fromJson(
                "{\"shopUrl\":\"https://shop.company.example/?u={{userId}}\",\"allowedHosts\":[\"shop.company.example\"]}", Map.class));
        HandshakeConfig config = config();
        // This test's handshake calls are indexed from before, so calls already recorded do not
        // shift them.
        int before = backend.callsTo("/api/v1/handshake/").size();
        java.io.File licence = new java.io.File(context.getFilesDir(), "meishesdk.lic");
        // createNewFile returns true only when the file did not already exist, so the later check
        // that it is gone really shows that the fetch removed it.
        assertTrue(licence.createNewFile());
        config.fetchHandshake(true);
        // The listener call and the licence removal are the consumer's last steps before the events.
        assertTrue(Device.waitUntil(() -> !scheduled.isEmpty() && !licence.exists(), 10_000));
        // -1 is the default for a missing key, so any other value means the fetch stored a time.
        long first = config.sharedPreferences.prefs.getLong("handshakeTime", -1L);
        assertNotEquals(-1L, first);
        Backend.Request sent = backend.callsTo("/api/v1/handshake/").get(before).request;
        assertEquals("1", sent.param("shouldExcludeOnboardingData"));
        assertNull(sent.param("testVariantsConfig"));
        // The handshake moves the shared user API client off its earlier base to go-users.example.
        assertEquals("https://go-users.example/", ApiClient.newUserApiClient().baseUrl().toString());
        assertEquals(HandshakeConfig.handshake.getVersion(),
                Backend.GSON.fromJson(config.sharedPreferences.getHandshake(), Handshake.class).getVersion());
        assertEquals(1, scheduled.size());
        assertEquals("https://shop.company.example/?u={{userId}}", HandshakeConfig.getShopUrl());
        assertEquals(List.of("shop.company.example"), List.of(HandshakeConfig.getAllowedHosts()));
        // Empties the served handshake map, shopConfig included, before the second fetch.
        served.clear();

        // A stored handshake: the next fetch sends the variants and schedules nothing more.
        Thread.sleep(5);
        config.fetchHandshake(false);
        assertTrue(Device.waitUntil(() -> config.sharedPreferences.prefs.getLong("handshakeTime", -1L) > first, 10_000));
        // Exactly two handshake calls belong to this test.
        assertEquals(before + 2, backend.callsTo("/api/v1/handshake/").size());
        // With a handshake stored, testVariantsConfig is sent as the string "null", not left out.
        assertEquals("null", backend.callsTo("/api/v1/handshake/").get(before + 1).request.param("testVariantsConfig"));
        // The second fetch adds nothing to scheduled.
        assertEquals(1, scheduled.size());
    }

    @Test
    public void answersWithoutABodyAreErrorsAndChangeNothing() {
        HandshakeConfig config = config();
        HandshakeResponseConsumer consumer = new HandshakeResponseConsumer(config, true);
        // The body is checked before the status, so a server error has no body and reads as empty.
        assertThrows(EmptyResponseException.class, () -> consumer.accept(Response.success(null)));
        assertThrows(EmptyResponseException.class, () -> consumer.accept(
                Response.error(503, ResponseBody.create(MediaType.parse("text/plain"), "down"))));
        // After both rejected answers the stored handshake is still the empty default.
        assertEquals("", config.sharedPreferences.getHandshake());
    }
}
