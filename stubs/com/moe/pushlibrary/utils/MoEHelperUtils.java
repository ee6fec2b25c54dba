// Stand-in for the MoEngage SDK's com.moe.pushlibrary.utils.MoEHelperUtils (not served by any registry).
// Only the members the app's files call.
package com.moe.pushlibrary.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.InputStream;
import java.net.URL;

public class MoEHelperUtils {

    /** Fetches and decodes an image; null when the URL is empty or the download fails. */
    public static Bitmap downloadImageBitmap(String imageUrl) {
        if (imageUrl == null || imageUrl.trim().isEmpty()) return null;
        try (InputStream in = new URL(imageUrl).openStream()) {
            return BitmapFactory.decodeStream(in);
        } catch (Exception e) {
            return null;
        }
    }

    public static boolean hasPermission(android.content.Context context, String permission) {
        return context.checkCallingOrSelfPermission(permission)
                == android.content.pm.PackageManager.PERMISSION_GRANTED;
    }

    /** The SDK's data point of an event: its name, its attributes (as JSON text) and the time it happened. */
    public static org.json.JSONObject getDatapointJSON(String eventName, org.json.JSONObject attributes) {
        try {
            return new org.json.JSONObject()
                    .put("EVENT_ACTION", eventName)
                    .put("EVENT_ATTRS", attributes == null ? "{}" : attributes.toString())
                    .put("EVENT_G_TIME", String.valueOf(System.currentTimeMillis()));
        } catch (org.json.JSONException e) {
            return new org.json.JSONObject();
        }
    }
}
