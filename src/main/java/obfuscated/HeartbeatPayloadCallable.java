/*
 * Builds an encoded heartbeat payload from a store. Each stored entry becomes a JSON object
 * holding its agent and its dates, and all of them are wrapped with a version field. The JSON text
 * is then gzipped and Base64-encoded. As a Callable, this work can be submitted to an executor,
 * and the store's monitor is held for the whole run, so the read, release and serialization happen
 * as one step.
 */
package obfuscated;

import android.util.Base64OutputStream;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.zip.GZIPOutputStream;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class HeartbeatPayloadCallable implements Callable {
    public final HeartbeatStore heartbeatStore;

    public HeartbeatPayloadCallable(HeartbeatStore heartbeatStore) {
        this.heartbeatStore = heartbeatStore;
    }

    @Override
    public final Object call() throws IOException, JSONException {
        HeartbeatStore store = this.heartbeatStore;
        synchronized (store) {
            HeartbeatResult heartbeatResult = store.heartbeatsRef.get();
            List<HeartbeatEntry> heartbeats = heartbeatResult.getHeartbeats();
            // The entries list is taken before release is called and is still iterated afterwards.
            heartbeatResult.release();
            JSONArray jSONArray = new JSONArray();
            for (int i = 0; i < heartbeats.size(); i++) {
                HeartbeatEntry heartbeatEntry = heartbeats.get(i);
                JSONObject jSONObject = new JSONObject();
                jSONObject.put("agent", heartbeatEntry.getAgent());
                // Each entry's dates become a nested JSON array inside its object.
                jSONObject.put("dates", new JSONArray(heartbeatEntry.getDates()));
                jSONArray.put(jSONObject);
            }
            JSONObject payload = new JSONObject();
            payload.put("heartbeats", jSONArray);
            payload.put("version", "2");
            // Collects the final text. Flag value 11 on the Base64 stream combines URL_SAFE,
            // NO_WRAP and NO_PADDING, so the result is a single line using '-' and '_' with no '='
            // padding.
            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
            // The JSON payload is gzipped and then Base64-encoded; both streams are closed before reading the result.
            try (Base64OutputStream base64OutputStream = new Base64OutputStream(byteArrayOutputStream, 11);
                 GZIPOutputStream gZIPOutputStream = new GZIPOutputStream(base64OutputStream)) {
                gZIPOutputStream.write(payload.toString().getBytes("UTF-8"));
            }
            return byteArrayOutputStream.toString("UTF-8");
        }
    }
}
