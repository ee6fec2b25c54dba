// Stand-in for the MoEngage SDK's com.moengage.core.MoEUtils (not served by any registry).
// Only the members the app's files call.
package com.moengage.core;

import android.content.Context;
import android.os.Bundle;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Iterator;

public class MoEUtils {

    /** Loads the SDK's settings and turns logging on where they ask for it. */
    public static void ensureInitialized(Context context) {
        ConfigurationProvider.getInstance(context);
        Logger.enableDebugLog(context);
    }

    public static boolean isEmptyString(String value) {
        return value == null || value.trim().isEmpty();
    }

    public static long currentSeconds() {
        return System.currentTimeMillis() / 1000;
    }

    /** Copies a JSON object's keys into a Bundle as strings. */
    public static Bundle jsonToBundle(JSONObject json) throws JSONException {
        Bundle bundle = new Bundle();
        Iterator<String> keys = json.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            bundle.putString(key, json.getString(key));
        }
        return bundle;
    }

    /** The SDK server's address for a path; with "selravo.backend" set, the backend stand-in's. */
    static String serverUrl(String path) {
        String backend = System.getProperty("selravo.backend");
        return (backend != null ? backend + "/sdk.moengage.example" : "https://sdk.moengage.example") + path;
    }
}
