// Stand-in for the MoEngage SDK's com.moengage.core.MoEDTManager (not served by any registry): the core's hook
// for the device-trigger module. As the SDK does, it loads the module's handler by name
// (com.moengage.addon.trigger.DTHandlerImpl; none when the module is not in the app) and hands it each tracked
// event (MoEHelper.trackEvent), so a device-trigger campaign for that event can be shown.
package com.moengage.core;

import android.content.Context;

import org.json.JSONObject;

public class MoEDTManager {

    public interface DTHandler {
        /** An event was tracked: show a device-trigger campaign for it if one applies. */
        void a(Context context, String eventName, JSONObject details);

        /** Sync the device-trigger campaigns with the server now. */
        void a(Context context);

        /** Schedule the next background sync. */
        void b(Context context);
    }

    private static MoEDTManager instance;
    private final DTHandler handler;

    private MoEDTManager() {
        DTHandler loaded = null;
        try {
            loaded = (DTHandler) Class.forName("com.moengage.addon.trigger.DTHandlerImpl")
                    .getDeclaredConstructor().newInstance();
        } catch (Exception e) {
            Logger.verbose("MoEDTManager: device triggers module not found");
        }
        handler = loaded;
    }

    public static synchronized MoEDTManager getInstance() {
        if (instance == null) instance = new MoEDTManager();
        return instance;
    }

    public void showTriggerIfPossible(Context context, String eventName, JSONObject attributes) {
        if (handler != null) handler.a(context, eventName, attributes);
    }
}
