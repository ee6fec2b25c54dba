/*
 * Turns each received event name and Bundle into a JSON string and forwards it, prefixed with
 * "$A$:", to the one registered callback. The listener field is the only state: setListener
 * replaces it and onResult reads it once per event, so an event that arrives while no listener is
 * set is dropped.
 */
package obfuscated;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.json.JSONException;
import org.json.JSONObject;

public final class AnalyticsEventBridge implements EventReceiver, ListenerHolder {
    @Nullable
    public ActivityCallback listener;

    @NonNull
    public static String buildEventJson(@NonNull String name, @NonNull Bundle extras) throws JSONException {
        JSONObject event = new JSONObject();
        JSONObject params = new JSONObject();
        // Every key in the Bundle becomes a parameter entry, and an empty Bundle yields an empty
        // parameters object.
        for (String key : extras.keySet()) {
            params.put(key, extras.get(key));
        }
        event.put("name", name);
        event.put("parameters", params);
        return event.toString();
    }

    @Override
    public final void onResult(@NonNull String eventName, @NonNull Bundle extras) {
        ActivityCallback callback = this.listener;
        if (callback != null) {
            try {
                // A JSONException while building the payload is swallowed, so that event is not
                // delivered.
                callback.handle("$A$:" + buildEventJson(eventName, extras));
            } catch (JSONException ignored) {
            }
        }
    }

    @Override
    public final void setListener(@Nullable ActivityCallback listener) {
        this.listener = listener;
    }
}
