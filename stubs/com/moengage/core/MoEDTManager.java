// Stand-in for the MoEngage SDK's com.moengage.core.MoEDTManager (not served by any registry): the core's hook
// for the device-trigger module. Only the handler interface the module (DTHandlerImpl) implements.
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
}
