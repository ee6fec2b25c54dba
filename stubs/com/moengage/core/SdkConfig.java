// Stand-in for the MoEngage SDK's com.moengage.core.SdkConfig (not served by any registry): the SDK's
// settings the app's files read. Only the members they call.
package com.moengage.core;

public class SdkConfig {

    private static SdkConfig config;

    public final PushConfig pushConfig = new PushConfig();

    public static synchronized SdkConfig getConfig() {
        if (config == null) {
            config = new SdkConfig();
        }
        return config;
    }

    public static class PushConfig {
        /** Sound file name for the notification; null plays the default sound. */
        public String tone;
        public boolean showMultipleNotification;
        public boolean pushRegistrationEnabled = true;
        /** Seconds before a failed token fetch is tried again. */
        public long tokenRetryInterval = 20;
        /** Drawable ids of the notification's small and large icons; -1 when not set. */
        public int smallIcon = -1;
        public int largeIcon = -1;
    }
}
