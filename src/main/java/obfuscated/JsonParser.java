/*
 * Turns JSON text into plain Java maps and lists, and reads the claims of an ID token.
 * parseIdToken splits the token on '.', decodes the second part as URL-safe Base64 without
 * padding, and passes the text to parseJson. parseJson builds a JSONObject and converts it through
 * toMap. toMap and toList call each other recursively, so nested objects become maps, nested
 * arrays become lists, and other values stay as JSONObject returns them.
 */
package obfuscated;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.common.logging.Logger;
import com.google.android.gms.common.util.Base64Utils;
import com.google.android.gms.common.util.VisibleForTesting;
import com.google.android.gms.internal.firebase_auth_api.zzad;
import com.google.android.gms.internal.firebase_auth_api.zzne;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class JsonParser {
    public static final Logger logger = new Logger("JSONParser");

    /**
     * Example: [1, {"a": [2]}] becomes a list holding 1 and a map whose "a" key holds a list with
     * 2.
     */
    @VisibleForTesting
    public static List toList(JSONArray jsonArray) throws JSONException {
        ArrayList list = new ArrayList<>();
        for (int i = 0; i < jsonArray.length(); i++) {
            Object value = jsonArray.get(i);
            if (value instanceof JSONArray) {
                value = toList((JSONArray) value);
            } else if (value instanceof JSONObject) {
                value = toMap((JSONObject) value);
            }
            list.add(value);
        }
        return list;
    }

    @NonNull
    public static Map parseIdToken(String str) {
        // A null or empty token fails here instead of returning an empty map.
        Preconditions.checkNotEmpty(str);
        List parts = zzad.zzb('.').zzd(str);
        // A token without a dot gives one part, so the result is an empty map plus an error log.
        if (parts.size() < 2) {
            logger.e("Invalid idToken");
            return new HashMap<>();
        }
        // For "header.payload.signature" this is the payload; the signature is not checked.
        String body = (String) parts.get(1);
        try {
            Map map = parseJson(new String(Base64Utils.decodeUrlSafeNoPadding(body), "UTF-8"));
            // Never returns null: a null from parseJson becomes an empty map.
            return map == null ? new HashMap<>() : map;
        } catch (UnsupportedEncodingException e) {
            logger.e("Unable to decode token", e, new Object[0]);
            return new HashMap<>();
        }
    }

    @Nullable
    public static Map parseJson(String str) {
        // Null or empty text returns null, not an empty map.
        if (TextUtils.isEmpty(str)) {
            return null;
        }
        try {
            JSONObject obj = new JSONObject(str);
            if (obj != JSONObject.NULL) {
                return toMap(obj);
            }
            return null;
        } catch (Exception e) {
            // Bad JSON is rethrown wrapped in zzne, which must be unchecked, because the method
            // declares no throws.
            throw new zzne(e);
        }
    }

    @VisibleForTesting
    public static Map toMap(JSONObject jsonObject) throws JSONException {
        SmallArrayMap map = new SmallArrayMap<>();
        Iterator<String> keys = jsonObject.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            Object value = jsonObject.get(key);
            if (value instanceof JSONArray) {
                value = toList((JSONArray) value);
            } else if (value instanceof JSONObject) {
                value = toMap((JSONObject) value);
            }
            map.put(key, value);
        }
        return map;
    }
}
