// Stand-in for the MoEngage SDK's com.moengage.core.MoEUtils (not served by any registry).
// Only the members the app's files call.
package com.moengage.core;

import android.content.Context;

public class MoEUtils {

    /** Loads the SDK's settings and turns logging on where they ask for it. */
    public static void ensureInitialized(Context context) {
        ConfigurationProvider.getInstance(context);
        Logger.enableDebugLog(context);
    }
}
