// Stand-in for the MoEngage SDK's com.moe.pushlibrary.MoEHelper (not served by any registry): the app-facing
// entry of the SDK. trackEvent (and setUserAttribute, as a non-interactive event) sends the event to the MoEngage server (https://sdk.moengage.example, via the
// backend stand-in when "selravo.backend" is set) on the SDK's task queue, and hands it to the device-trigger module (MoEDTManager). Only the members the app's files call.
package com.moe.pushlibrary;

import android.content.Context;
import android.net.Uri;

import com.moengage.core.ConfigurationProvider;
import com.moengage.core.MoEDispatcher;
import com.moengage.core.Properties;
import com.moengage.core.executor.SDKTask;
import com.moengage.core.executor.TaskResult;
import com.moengage.core.rest.RequestBuilder;
import com.moengage.core.rest.RestClient;

import org.json.JSONObject;

public class MoEHelper {

    /** Activities of the app currently started; kept by the SDK's lifecycle callbacks. */
    public static int activityCount;

    private static MoEHelper instance;
    private final Context context;

    private MoEHelper(Context context) {
        this.context = context.getApplicationContext();
    }

    /** One helper per application. */
    public static synchronized MoEHelper getInstance(Context context) {
        if (instance == null || instance.context != context.getApplicationContext()) {
            instance = new MoEHelper(context);
        }
        return instance;
    }

    public MoEHelper trackEvent(final String eventName, final Properties properties) {
        MoEDispatcher.getInstance(context).addTask(new SDKTask(context) {
            @Override public String getTaskName() { return "TRACK_EVENT"; }
            @Override public boolean isReady() { return true; }
            @Override public TaskResult execute() {
                try {
                    RequestBuilder request = new RequestBuilder(
                            Uri.parse(com.moengage.core.MoEUtils.serverUrl("/v2/report")),
                            RequestBuilder.RequestType.POST);
                    request.requestBody = new JSONObject()
                            .put("unique_id", ConfigurationProvider.getInstance(context).getUniqueId())
                            .put("event", eventName)
                            .put("attributes", properties.attributes)
                            .put("non_interactive", !properties.isInteractive);
                    return buildResult(null, new RestClient(request).executeRequest().getResponseCode() == 200);
                } catch (Exception e) {
                    return buildResult(null, false);
                }
            }
        });
        // As the SDK's event tracking does: the device-trigger module looks for a campaign of this event.
        com.moengage.core.MoEDTManager.getInstance().showTriggerIfPossible(context, eventName, properties.attributes);
        return this;
    }

    /**
     * The user signed out: the SDK reports it and forgets the user, so the next events go out under a fresh
     * install id.
     */
    public void logoutUser() {
        trackEvent("MOE_LOGOUT", new Properties());
        ConfigurationProvider.getInstance(context).getSharedPrefs().edit()
                .remove("APP_UUID").remove("user_attribute_unique_id").apply();
    }

    /** Sets one attribute of the current user: reported like an event, without user interaction. */
    public MoEHelper setUserAttribute(String name, String value) {
        return trackEvent("USER_ATTRIBUTE_SET", new Properties().addAttribute(name, value).setNonInteractive());
    }

    /** Tracks an event whose attributes were built as JSON (PayloadBuilder). */
    public MoEHelper trackEvent(String eventName, JSONObject attributes) {
        Properties properties = new Properties();
        java.util.Iterator<String> keys = attributes.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            properties.addAttribute(key, attributes.opt(key));
        }
        return trackEvent(eventName, properties);
    }

    /** The signed-in user's id: events from now on are reported under it, and the SDK is told. */
    public MoEHelper setUniqueId(String uniqueId) {
        ConfigurationProvider.getInstance(context).getSharedPrefs().edit()
                .putString("user_attribute_unique_id", uniqueId).apply();
        return setUserAttribute("USER_ATTRIBUTE_UNIQUE_ID", uniqueId);
    }
}
