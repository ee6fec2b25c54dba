// Stand-in for the MoEngage SDK's com.moe.pushlibrary.PayloadBuilder (not served by any registry): builds the
// attributes of an event as a JSON object. Only the members the app's files call.
package com.moe.pushlibrary;

import org.json.JSONException;
import org.json.JSONObject;

public class PayloadBuilder {
    private final JSONObject attributes = new JSONObject();

    public PayloadBuilder putAttrString(String name, String value) {
        try {
            attributes.put(name, value);
        } catch (JSONException ignored) {
            // a null name is not stored
        }
        return this;
    }

    public JSONObject build() {
        return attributes;
    }
}
