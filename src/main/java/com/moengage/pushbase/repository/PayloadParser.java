/*
 * Builds a NotificationPayload from the extras Bundle of an incoming push. It reads the display
 * text, campaign and image fields, inbox expiry, up to three action buttons, the logging flag,
 * tone, and optional features held as a JSON string under "moeFeatures". Each section is parsed
 * inside its own try block, so a malformed section falls back to a default or null while the rest
 * of the payload is still filled. Each button's action goes through actionFromJson2. That method
 * maps the button's "action_tag" through actionTypes to a type name. It then builds the action
 * itself or hands it to the track or navigation helper.
 */
package com.moengage.pushbase.repository;

import android.os.Bundle;

import com.moengage.core.Logger;
import com.moengage.core.MoEUtils;
import com.moengage.core.SdkConfig;
import com.moengage.pushbase.model.ActionButton;
import com.moengage.pushbase.model.NotificationPayload;
import com.moengage.pushbase.model.NotificationText;
import com.moengage.pushbase.model.action.Action;
import com.moengage.pushbase.model.action.CallAction;
import com.moengage.pushbase.model.action.CopyAction;
import com.moengage.pushbase.model.action.CustomAction;
import com.moengage.pushbase.model.action.NavigationAction;
import com.moengage.pushbase.model.action.RemindLaterAction;
import com.moengage.pushbase.model.action.ShareAction;
import com.moengage.pushbase.model.action.SnoozeAction;
import com.moengage.pushbase.model.action.TrackAction;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PayloadParser {

    /**
     * Maps each button action_tag to the type name passed to the action constructors. Both m_track
     * and m_set map to "track", and trackActionFromJson later tells them apart by the raw tag.
     * Tags not in this map give no action.
     */
    public static final Map<String, String> actionTypes;

    static {
        Map<String, String> actionMap = new LinkedHashMap<>();
        actionMap.put("m_nav", "navigate");
        actionMap.put("m_track", "track");
        actionMap.put("m_share", "share");
        actionMap.put("m_call", "call");
        actionMap.put("m_copy", "copy");
        actionMap.put("m_set", "track");
        actionMap.put("m_remind_exact", "snooze");
        actionMap.put("m_remind_inexact", "remindLater");
        actionMap.put("m_custom", "custom");
        actionTypes = Collections.unmodifiableMap(actionMap);
    }

    public NotificationPayload parsePayload(Bundle extras) {
        NotificationPayload payload = new NotificationPayload(extras);

        /* check if a template is present or not */
        boolean hasTemplate = false;
        // hasTemplate stays false when the key is absent, its value is empty, the JSON is invalid
        // or it has no "richPush" entry.
        try {
            if (extras.containsKey("moeFeatures")) {
                String moeFeatures = extras.getString("moeFeatures");
                if (!MoEUtils.isEmptyString(moeFeatures)) {
                    JSONObject jsonObject = new JSONObject(moeFeatures);
                    hasTemplate = jsonObject.has("richPush");
                }
            }
        } catch (JSONException e) {
            Logger.error("PushBase_4.2.02_PayloadParser hasTemplate() : ", e);
        }

        payload.channelId = extras.getString("moe_channel_id", "moe_default_channel");
        payload.type = extras.getString("gcm_notificationType");

        NotificationText text;
        try {
            // Rich text is kept only when both title and message are non-empty. For example, a
            // richPush with title "Sale" and an empty body falls back wholly to the basic keys,
            // summary included.
            if (hasTemplate) {
                text = richPushText(extras);
                if (MoEUtils.isEmptyString(text.title) || MoEUtils.isEmptyString(text.message)) {
                    text = basicText(extras);
                }
            } else {
                text = basicText(extras);
            }
        } catch (Exception e) {
            Logger.error("PushBase_4.2.02_PayloadParser getText() : ", e);
            // Reached when richPushText throws, for example when "richPush" is present but is not
            // a JSON object.
            text = basicText(extras);
        }

        payload.text = text;
        payload.campaignId = extras.getString("gcm_campaign_id");
        payload.imageUrl = extras.getString("gcm_image_url");
        // inbox_expiry is in seconds and is stored as milliseconds. When it is absent or not a
        // whole number, expiry is 90 days from now. For example, now = 1,000,000 s gives
        // (1,000,000 + 7,776,000) * 1000 = 8,776,000,000 ms.
        try {
            payload.expiry = Long.parseLong(extras.getString(
                    "inbox_expiry",
                    String.valueOf(MoEUtils.currentSeconds() + 90 * 24 * 60 * 60))) * 1000;
        } catch (NumberFormatException e) {
            Logger.error("PushBase_4.2.02_PayloadParser expiry : ", e);
            payload.expiry = (MoEUtils.currentSeconds() + 90 * 24 * 60 * 60) * 1000L;
        }

        ArrayList<ActionButton> actionButtons;
        try {
            // An absent "gcm_actions" key gives a null list, while a present array whose buttons
            // are all dropped gives an empty list.
            if (extras.containsKey("gcm_actions")) {
                String buttonString = extras.getString("gcm_actions");
                JSONArray buttonsJsonArray = new JSONArray(buttonString);
                // Only the first three entries are read. An array of five buttons yields at most
                // three.
                int maxButtonsToRead = Math.min(buttonsJsonArray.length(), 3);
                actionButtons = new ArrayList<>(maxButtonsToRead);
                for (int i = 0; i < maxButtonsToRead; i++) {
                    // This read is outside the per-button try, so an entry that is not a JSON
                    // object sends control to the outer catch and discards all buttons, including
                    // any already added.
                    JSONObject buttonJson = buttonsJsonArray.getJSONObject(i);
                    ActionButton button = null;
                    // A missing action_title or action_id drops only this button. An action that
                    // could not be parsed comes back as null, and the button is still kept with a
                    // null action.
                    try {
                        String title = buttonJson.getString("action_title");
                        String icon = buttonJson.optString("action_icon", "");
                        String actionId = buttonJson.getString("action_id");
                        Action action = actionFromJson2(buttonJson);
                        ActionButton actionButton = new ActionButton(title, icon, actionId, action);
                        // a button without a title is dropped
                        button = MoEUtils.isEmptyString(title) ? null : actionButton;
                    } catch (Exception e) {
                        Logger.error("PushBase_4.2.02_PayloadParser buttonFromJson() : ", e);
                    }
                    if (button != null) {
                        actionButtons.add(button);
                    }
                }
            } else {
                actionButtons = null;
            }
        } catch (Exception e) {
            Logger.error("PushBase_4.2.02_PayloadParser actionButtonsFromJson() : ", e);
            actionButtons = null;
        }
        payload.actionButtons = actionButtons;

        // Any value other than "true" in any letter case gives false.
        payload.loggingEnabled =
                Boolean.parseBoolean(extras.getString("moe_enable_logs", "false"));
        // When the push carries no tone, the tone from the SDK push configuration is used.
        payload.tone = extras.getString("gcm_tone", SdkConfig.getConfig().pushConfig.tone);

        // The feature flags are read in order. If reading fails partway, the fields set before the
        // failure keep their values and the later ones are left unset.
        try {
            if (payload.originalBundle.containsKey("moeFeatures")) {
                String moeFeatures = payload.originalBundle.getString("moeFeatures");
                JSONObject jsonObject = new JSONObject(moeFeatures);
                payload.msgTag = jsonObject.optString("msgTag", "general");
                payload.ignoreInbox = jsonObject.optBoolean("ignoreInbox", false);
                payload.pushToInbox = jsonObject.optBoolean("pushToInbox", false);
                payload.isRichPush = jsonObject.has("richPush");

                JSONObject androidFeatures = jsonObject.optJSONObject("android");
                if (androidFeatures != null) {
                    payload.isPersistent = androidFeatures.optBoolean("isPersistent", false);
                    payload.dismissOnClick = androidFeatures.optBoolean("dismissOnClick", true);
                    // -1 is stored when no autoDismiss time is given.
                    payload.autoDismissTime = androidFeatures.optLong("autoDismiss", -1);
                    // A present value that cannot be read as a boolean throws here, so
                    // largeIconUrl is also left unset.
                    payload.showMultipleNotification = androidFeatures.has("showMultipleNotification")
                            ? androidFeatures.getBoolean("showMultipleNotification")
                            : SdkConfig.getConfig().pushConfig.showMultipleNotification;
                    payload.largeIconUrl = androidFeatures.optString("largeIcon", "");
                }
            }
        } catch (Exception e) {
            Logger.error("PushBase_4.2.02_PayloadParser parseAndAddMoEngageFeatures() : ", e);
        }
        return payload;
    }

    /**
     * Returns null for an unknown tag, a missing required field, an unparsable number or an
     * unsupported type. Every failure is caught and logged here rather than passed to the caller.
     */
    public final Action actionFromJson2(JSONObject actionJson) {
        try {
            String tag = actionJson.getString("action_tag");
            if (!actionTypes.containsKey(tag)) {
                return null;
            }

            String type = actionTypes.get(tag);

            if (MoEUtils.isEmptyString(type)) {
                return null;
            }

            switch (type) {
                case "navigate":
                    return navigationActionFromJson2(actionJson);
                case "track":
                    return trackActionFromJson(actionJson);
                case "share":
                    String content = actionJson.getString("content");
                    // Each action constructor receives the mapped type name as its first argument,
                    // for example "share" for the tag m_share.
                    return new ShareAction(actionTypes.get(actionJson.getString("action_tag")),
                            content);
                case "call":
                    return new CallAction(actionTypes.get(actionJson.getString("action_tag")),
                            actionJson.getString("value"));
                case "copy":
                    return new CopyAction(actionTypes.get(actionJson.getString("action_tag")),
                            actionJson.getString("value"));
                case "remindLater":
                    return new RemindLaterAction(
                            actionTypes.get(actionJson.getString("action_tag")),
                            actionJson.optInt("value_today", -1),
                            actionJson.optInt("value_tomorrow", -1));
                case "snooze":
                    return new SnoozeAction(actionTypes.get(actionJson.getString("action_tag")),
                            Integer.parseInt(actionJson.getString("value").trim()));
                case "custom":
                    return new CustomAction(actionTypes.get(actionJson.getString("action_tag")),
                            actionJson.getString("custom_payload"));
                default:
                    Logger.warn("PushBase_4.2.02_PayloadParser actionFromJson() : Not a supported action.");
                    break;
            }
        } catch (Exception e) {
            Logger.error("PushBase_4.2.02_PayloadParser actionFromJson() : ", e);
        }
        return null;
    }

    /**
     * For m_track it builds an "event" action from the "valueOf" and "track" keys. For m_set it
     * builds a "userAttribute" action from "value" and "set". Any other tag gives null, and a
     * missing key throws JSONException to the caller.
     */
    public final TrackAction trackActionFromJson(JSONObject actionJson) throws JSONException {
        String tag = actionJson.getString("action_tag");
        String type = actionTypes.get(tag);

        if (MoEUtils.isEmptyString(type)) {
            return null;
        }

        String action = "";
        if ("m_track".equals(tag)) {
            action = "event";
        } else if ("m_set".equals(tag)) {
            action = "userAttribute";
        }

        if (MoEUtils.isEmptyString(action)) {
            return null;
        }

        switch (action) {
            case "event":
                return new TrackAction(type, action, actionJson.getString("valueOf"),
                        actionJson.getString("track"));
            case "userAttribute":
                return new TrackAction(type, action, actionJson.getString("value"),
                        actionJson.getString("set"));
            default:
                // No Mapping
        }
        return null;
    }

    /**
     * A "uri" key wins over "screen" and gives a deepLink. A "screen" whose extras hold only
     * "gcm_webUrl" becomes richLanding, and its data is that URL rather than the screen name. For
     * example, {"screen":"Home","extras":{"gcm_webUrl":"u"}} yields richLanding with data "u".
     * Having neither key gives null.
     */
    public final NavigationAction navigationActionFromJson2(JSONObject actionJson)
            throws JSONException {
        String naviType = null;
        if (actionJson.has("uri")) {
            naviType = "deepLink";
        } else if (actionJson.has("screen")) {
            naviType = "screenName";
            if (actionJson.has("extras")) {
                JSONObject jsonExtras = actionJson.getJSONObject("extras");
                if (jsonExtras.length() == 1 && jsonExtras.has("gcm_webUrl")) {
                    naviType = "richLanding";
                }
            }
        }

        if (naviType == null) {
            return null;
        }

        if (MoEUtils.isEmptyString(naviType)) {
            return null;
        }

        String data;
        switch (naviType) {
            case "screenName":
                data = actionJson.getString("screen");
                break;
            case "deepLink":
                data = actionJson.getString("uri");
                break;
            case "richLanding":
                data = actionJson.getJSONObject("extras").getString("gcm_webUrl");
                break;
            default:
                Logger.warn("PushBase_4.2.02_PayloadParser navigationActionFromJson()"
                        + " : Not a valid navigation type");
                data = "";
        }

        // An empty screen, URI or URL gives no action at all.
        if (MoEUtils.isEmptyString(data)) {
            return null;
        }

        // Extras are turned into a Bundle for every navigation type, deep links included, whenever
        // the JSON has them.
        Bundle extras = actionJson.has("extras")
                ? MoEUtils.jsonToBundle(actionJson.getJSONObject("extras"))
                : null;

        return new NavigationAction(actionTypes.get(actionJson.getString("action_tag")), naviType,
                data, extras);
    }

    /**
     * The title and alert are passed as they are, so they may be null when the keys are absent.
     * Only the subtext defaults to an empty string.
     */
    public final NotificationText basicText(Bundle extras) {
        return new NotificationText(extras.getString("gcm_title"),
                extras.getString("gcm_alert"),
                extras.getString("gcm_subtext", ""));
    }

    /**
     * Throws when "moeFeatures" is absent or invalid, or when "richPush" is not an object. Missing
     * title, body or summary fields become empty strings, which parsePayload then treats as
     * incomplete.
     */
    public final NotificationText richPushText(Bundle extras) throws JSONException {
        String moeFeatures = extras.getString("moeFeatures");
        JSONObject jsonObject = new JSONObject(moeFeatures);
        JSONObject richPush = jsonObject.getJSONObject("richPush");
        return new NotificationText(richPush.optString("title", ""),
                richPush.optString("body", ""),
                richPush.optString("summary", ""));
    }
}
