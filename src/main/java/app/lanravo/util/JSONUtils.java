/*
 * Null-tolerant readers for org.json objects, plus a Gson wrapper. Each getter returns a default
 * of "", false or 0 when the object is null, the key is absent, or the value cannot be converted,
 * so callers never handle JSONException. fromJson returns null for null or empty input and for
 * malformed JSON.
 */
package app.lanravo.util;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonSyntaxException;
import com.google.gson.internal.Primitives;

import org.json.JSONException;
import org.json.JSONObject;

public class JSONUtils {
    public static String getJsonString(JSONObject jsonObject, String key) {

        String returnValue = "";
        if (jsonObject != null && jsonObject.has(key)) {
            try {
                returnValue = jsonObject.getString(key);
            } catch (JSONException e) {
            }
        }
        return returnValue;
    }

    public static boolean getJsonBoolean(JSONObject jsonObject, String key) {

        boolean returnValue = false;
        if (jsonObject != null && jsonObject.has(key)) {
            try {
                // The value is read as text, so both JSON true and the string "TRUE" give true;
                // blank text, "null" or any other text gives false.
                returnValue = StringUtils.isValid(jsonObject.getString(key)) ? Boolean.parseBoolean(jsonObject.getString(key)) : false;
            } catch (JSONException e) {
            }
        }
        return returnValue;
    }

    public static int getJsonInt(JSONObject jsonObject, String key) {

        int returnValue = 0;
        if (jsonObject != null && jsonObject.has(key)) {
            try {
                // getInt converts numeric strings and truncates fractions, so both "7" and 7.9
                // give 7.
                returnValue = jsonObject.getInt(key);
            } catch (JSONException e) {
            }
        }
        return returnValue;
    }


    public static <T> T fromJson(String json, Class<T> type) {
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        Gson gson = new GsonBuilder().create();
        T obj = null;
        try {
            // Primitives.wrap lets a primitive type such as int.class cast the boxed Integer that
            // Gson returns instead of throwing.
            obj = Primitives.wrap(type).cast(gson.fromJson(json, type));
        } catch (JsonSyntaxException e) {
        }
        return obj;
    }


}
