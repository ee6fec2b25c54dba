// Stand-in for the MoEngage SDK's com.moengage.richnotification.repository.PayloadParser (not served by
// any registry): reads the template from the push payload's "moeFeatures" JSON, object "richPush":
// templateName, defaultText {title, body, summary}, collapsed/expanded {type, bgColor}, header
// {appNameColor} and defaultAction [{name: "navigate", type, value, kvPairs {}} | {name: "coupon", value}].
package com.moengage.richnotification.repository;

import android.os.Bundle;

import com.moengage.pushbase.model.NotificationPayload;
import com.moengage.pushbase.model.action.Action;
import com.moengage.pushbase.model.action.CouponAction;
import com.moengage.pushbase.model.action.NavigationAction;
import com.moengage.richnotification.models.CollapsedTemplate;
import com.moengage.richnotification.models.DefaultText;
import com.moengage.richnotification.models.HeaderStyle;
import com.moengage.richnotification.models.LayoutStyle;
import com.moengage.richnotification.models.Template;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PayloadParser {

    /** The template, or null when the payload has none or it does not parse. */
    public Template parseTemplate(NotificationPayload payload) {
        try {
            String features = payload.payloadBundle.getString("moeFeatures");
            if (features == null) return null;
            JSONObject richPush = new JSONObject(features).optJSONObject("richPush");
            if (richPush == null) return null;
            JSONObject text = richPush.optJSONObject("defaultText");
            DefaultText defaultText = text == null ? new DefaultText("", "", "")
                    : new DefaultText(text.optString("title", ""), text.optString("body", ""), text.optString("summary", ""));
            JSONObject header = richPush.optJSONObject("header");
            return new Template(richPush.optString("templateName", ""), defaultText,
                    state(richPush.optJSONObject("collapsed")), state(richPush.optJSONObject("expanded")),
                    header == null ? null : new HeaderStyle(header.optString("appNameColor", "")),
                    actions(richPush.optJSONArray("defaultAction")));
        } catch (JSONException e) {
            return null;
        }
    }

    private static CollapsedTemplate state(JSONObject json) {
        if (json == null) return null;
        return new CollapsedTemplate(json.optString("type", ""), new LayoutStyle(json.optString("bgColor", "")));
    }

    private static List<Action> actions(JSONArray array) throws JSONException {
        List<Action> actions = new ArrayList<>();
        if (array == null) return actions;
        for (int i = 0; i < array.length(); i++) {
            JSONObject json = array.getJSONObject(i);
            String name = json.optString("name");
            if ("navigate".equals(name)) {
                Bundle pairs = null;
                JSONObject kv = json.optJSONObject("kvPairs");
                if (kv != null) {
                    pairs = new Bundle();
                    Iterator<String> keys = kv.keys();
                    while (keys.hasNext()) {
                        String key = keys.next();
                        pairs.putString(key, kv.getString(key));
                    }
                }
                actions.add(new NavigationAction(name, json.optString("type"), json.optString("value"), pairs));
            } else if ("coupon".equals(name)) {
                actions.add(new CouponAction(name, json.optString("value")));
            } else {
                actions.add(new Action(name));
            }
        }
        return actions;
    }
}
