// Stand-in for the MoEngage SDK's com.moengage.core.Properties (not served by any registry): the attributes of
// one tracked event.
package com.moengage.core;

import org.json.JSONException;
import org.json.JSONObject;

public class Properties {

    public final JSONObject attributes = new JSONObject();
    public boolean isInteractive = true;

    public Properties addAttribute(String name, Object value) {
        try {
            attributes.put(name, value);
        } catch (JSONException e) {
            Logger.error("Properties addAttribute() : ", e);
        }
        return this;
    }

    public Properties setNonInteractive() {
        isInteractive = false;
        return this;
    }
}
