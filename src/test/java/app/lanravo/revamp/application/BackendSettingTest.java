/*
 * Plain JUnit tests that send calls from NetworkClientHolder's clients to hosts under .example and
 * check in Backend that they arrived with host and query intact. The first posts a handshake form,
 * reads the reply, and checks that backendUrl gives null for a host outside .example. The second
 * builds AnalyticsUploadAPI with Retrofit, the app's Gson converter and the RxJava2 call adapter.
 * It then checks that the uploaded event lands in the backend's analyticsEvents list.
 */
package app.lanravo.revamp.application;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import app.selravo.analytics.AnalyticsResponse;
import app.selravo.analytics.AnalyticsUploadAPI;
import app.selravo.standin.Backend;
import com.google.gson.Gson;
import com.jakewharton.retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Map;
import obfuscated.ConverterFactoryAdapter;
import obfuscated.NetworkClientHolder;
import obfuscated.NetworkPriority;
import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.Request;
import okhttp3.Response;
import org.junit.Test;
import retrofit2.Retrofit;

/** The app's clients reach the *.example servers at the local backend once the setting names it. */
public class BackendSettingTest {
    @Test
    public void exampleHostsGoToTheBackendOthersStay() throws Exception {
        Backend backend = Backend.start();
        Request handshake = new Request.Builder().url("https://go-config.example/api/v1/handshake/?v=2")
                .post(new FormBody.Builder().add("shouldExcludeOnboardingData", "1").add("deviceType", "android").build())
                .build();
        // try-with-resources closes the response and its body even when an assertion fails.
        try (Response response = NetworkClientHolder.createClient(NetworkPriority.PRIORITY_NORMAL).newCall(handshake).execute()) {
            assertEquals(200, response.code());
            assertTrue(response.body().string().contains("\"baseUrls\""));
        }
        Backend.Call call = backend.callsTo("/api/v1/handshake/").get(0);
        assertEquals("go-config.example", call.host);
        // The query string survives the redirect: v=2 arrives as parameter v.
        assertEquals("2", call.request.query.get("v"));
        // A host outside .example gets no backend URL, so calls to it keep their own host.
        assertNull(NetworkClientHolder.backendUrl(HttpUrl.parse("https://chat.stream-io-api.com/x")));
    }

    /** An app API (Retrofit + the app's Gson converter) posts its JSON body to the backend and reads the reply. */
    @Test
    public void appApiRoundTripsJsonThroughTheBackend() {
        Backend backend = Backend.start();
        AnalyticsUploadAPI api = new Retrofit.Builder().baseUrl("https://analytics.api.example/")
                .callFactory(NetworkClientHolder.createClient(NetworkPriority.PRIORITY_LOW))
                .addConverterFactory(ConverterFactoryAdapter.create(new Gson()))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build().create(AnalyticsUploadAPI.class);
        // The backend's state lives as long as the test JVM: earlier tests' apps may have stored events already.
        ((java.util.List<?>) backend.state.get("analyticsEvents")).clear();
        ArrayList<Map<String, Object>> events = new ArrayList<>();
        events.add(Collections.singletonMap("event_name", (Object) "app_open"));
        // blockingFirst waits for the first value the call emits; its body is what the Gson
        // converter parsed into AnalyticsResponse.
        AnalyticsResponse reply = api.upload(events).blockingFirst().body();
        assertEquals(200, reply.getCode());
        // The description counts the events stored by this one call, a single event.
        assertEquals("1 events stored", reply.getDescription());
        // Matches on event_name instead of the list's size or positions.
        assertTrue(((java.util.List<?>) backend.state.get("analyticsEvents")).stream()
                .anyMatch(event -> "app_open".equals(((Map<?, ?>) event).get("event_name"))));
    }
}
