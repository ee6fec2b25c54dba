package app.lanravo.revamp.application;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import app.selravo.standin.Backend;
import obfuscated.NetworkClientHolder;
import obfuscated.NetworkPriority;
import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.Request;
import okhttp3.Response;
import org.junit.Test;

/** The app's clients reach the *.example servers at the local backend once the setting names it. */
public class BackendSettingTest {
    @Test
    public void exampleHostsGoToTheBackendOthersStay() throws Exception {
        Backend backend = Backend.start();
        Request handshake = new Request.Builder().url("https://go-config.example/api/v1/handshake/?v=2")
                .post(new FormBody.Builder().add("shouldExcludeOnboardingData", "1").add("deviceType", "android").build())
                .build();
        try (Response response = NetworkClientHolder.createClient(NetworkPriority.PRIORITY_NORMAL).newCall(handshake).execute()) {
            assertEquals(200, response.code());
            assertTrue(response.body().string().contains("\"baseUrls\""));
        }
        Backend.Call call = backend.callsTo("/api/v1/handshake/").get(0);
        assertEquals("go-config.example", call.host);
        assertEquals("2", call.request.query.get("v"));
        assertNull(NetworkClientHolder.backendUrl(HttpUrl.parse("https://chat.stream-io-api.com/x")));
    }
}
