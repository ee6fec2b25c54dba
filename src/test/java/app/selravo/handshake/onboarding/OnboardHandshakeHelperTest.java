/*
 * Both tests build an OnboardingHandshakeApi through Retrofit with the
 * NetworkPriority.PRIORITY_NORMAL client, a Gson converter and the RxJava2 call adapter, then run
 * doOnBoardHandshake from a new helper with fresh prefs and collect its callback codes in a queue.
 * The first seeds the Backend's "onBoardingHandshake" map, expects 1, checks the request
 * parameters, and reads the parsed languages and login flags from the helper's static getters. The
 * second swaps the endpoint's handler for one answering 500 and expects a single 0. Both Backend
 * state and the helper's static handshake outlive a test, so each test restores what it changed.
 */
package app.selravo.handshake.onboarding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import androidx.test.core.app.ApplicationProvider;
import android.content.Context;
import app.selravo.standin.Backend;
import com.google.gson.Gson;
import com.jakewharton.retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import java.util.Map;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import obfuscated.ConverterFactoryAdapter;
import obfuscated.HandshakePrefs;
import obfuscated.NetworkClientHolder;
import obfuscated.NetworkPriority;
import obfuscated.SpUtils;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import retrofit2.Retrofit;

/**
 * With nothing stored, the onboarding handshake is a first-time request and reports success (1); what the server
 * holds (the languages, the login providers) is what the app reads.
 */
@RunWith(RobolectricTestRunner.class)
public class OnboardHandshakeHelperTest {
    @Test
    @SuppressWarnings("unchecked")
    public void firstOnboardingHandshakeAsksWithoutHistoryAndReportsSuccess() throws Exception {
        Backend backend = Backend.start();
        // served is a live map in Backend.state, so putting into it changes what the endpoint
        // returns; it is cleared at the end for later tests.
        Map<String, Object> served = (Map<String, Object>) backend.state.get("onBoardingHandshake");
        served.putAll(Backend.GSON.fromJson("{\"onBoardingLoginAllowed\":{\"google\":true},\"languageOnBoardingData\":"
                + "{\"languageList\":[{\"id\":\"58\",\"nativeName\":\"Hindi\"}]}}", Map.class));
        Context context = ApplicationProvider.getApplicationContext();
        OnboardingHandshakeApi api = new Retrofit.Builder().baseUrl("https://handshake.example/")
                .callFactory(NetworkClientHolder.createClient(NetworkPriority.PRIORITY_NORMAL))
                .addConverterFactory(ConverterFactoryAdapter.create(new Gson()))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build().create(OnboardingHandshakeApi.class);
        // add throws IllegalStateException on a full queue; capacity 2 lets a duplicate callback
        // still be queued, so the second test can detect it.
        ArrayBlockingQueue<Integer> results = new ArrayBlockingQueue<>(2);
        new OnboardHandshakeHelper(new HandshakePrefs(context), new SpUtils(context), new Gson(), api)
                .doOnBoardHandshake(results::add);
        // poll returns null after 20 seconds, so a callback that never fires fails as null against
        // 1 instead of hanging the run.
        assertEquals(Integer.valueOf(1), results.poll(20, TimeUnit.SECONDS));
        Backend.Request sent = backend.callsTo("/api/common/onBoardingConfig/").get(0).request;
        assertEquals("1", sent.param("onboardingHandshake"));
        assertEquals("android", sent.param("deviceType"));
        // New HandshakePrefs have no stored history to send, so the parameter is absent and
        // onboardingHandshake is 1.
        assertNull(sent.param("handshakeHistoryData"));
        // The helper keeps the parsed response in static state, read here without the instance.
        assertEquals("58", OnboardHandshakeHelper.getOnBoardingLanguageList().get(0).getId());
        assertTrue(OnboardHandshakeHelper.getOnBoardingHandshake().getOnBoardingLoginAllowed().getGoogle());
        served.clear();
        // Static handshake is reset so later tests in the same process start from an empty
        // OnBoardingHandshake.
        OnboardHandshakeHelper.setOnBoardingHandshake(new OnBoardingHandshake());
    }

    /** A server error reports failure (0) to the callback once. */
    @Test
    public void serverErrorReportsFailureOnce() throws Exception {
        Backend backend = Backend.start();
        // find runs before route replaces the handler, so served keeps the original handler to
        // delegate to once failing is false.
        Backend.Handler served = backend.find("POST", "handshake.example", "/api/common/onBoardingConfig/");
        AtomicBoolean failing = new AtomicBoolean(true);
        // Each request checks failing when it arrives, so the route switches behaviour without
        // being registered again.
        backend.route("POST", "handshake.example", "/api/common/onBoardingConfig/", req -> failing.get()
                ? Backend.Response.json(500, Map.of("status", "failure")) : served.handle(req));
        try {
            Context context = ApplicationProvider.getApplicationContext();
            OnboardingHandshakeApi api = new Retrofit.Builder().baseUrl("https://handshake.example/")
                    .callFactory(NetworkClientHolder.createClient(NetworkPriority.PRIORITY_NORMAL))
                    .addConverterFactory(ConverterFactoryAdapter.create(new Gson()))
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build().create(OnboardingHandshakeApi.class);
            ArrayBlockingQueue<Integer> results = new ArrayBlockingQueue<>(2);
            new OnboardHandshakeHelper(new HandshakePrefs(context), new SpUtils(context), new Gson(), api)
                    .doOnBoardHandshake(results::add);
            assertEquals(Integer.valueOf(0), results.poll(20, TimeUnit.SECONDS));
            // A null from a second 2-second poll shows failure was reported once, with no retry
            // that later reported success or failure again.
            assertNull(results.poll(2, TimeUnit.SECONDS));
        } finally {
            // finally clears the flag even after a failed assertion, so the route delegates to the
            // original handler from then on.
            failing.set(false);
        }
    }
}
