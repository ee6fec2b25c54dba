// Stand-in for the MoEngage SDK's com.moengage.core.utils.JsonBuilder (not served by any registry): a
// chaining wrapper around JSONObject.
package com.moengage.core.utils;

import org.json.JSONException;
import org.json.JSONObject;

public class JsonBuilder {

    private final JSONObject json = new JSONObject();

    public JsonBuilder put(String key, Object value) throws JSONException {
        json.put(key, value);
        return this;
    }

    public JSONObject build() {
        return json;
    }
}
