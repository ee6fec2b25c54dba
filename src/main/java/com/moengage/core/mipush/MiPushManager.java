package com.moengage.core.mipush;

import android.app.Application;

import com.moengage.core.Logger;

public class MiPushManager {
    public MiPushHandler handler;
    public static MiPushManager instance;

    /**
     * Any failure to find, create or cast the implementation leaves handler null instead of
     * throwing.
     */
    public MiPushManager() {
        // the Mi push module is optional and is loaded by reflection
        try {
            Class cls = Class.forName("com.moengage.mi.MiPushHandlerImpl");
            handler = (MiPushHandler) cls.newInstance();
        } catch (Exception e) {
            Logger.error("MiPushManager loadHandler() : Did not find Mi Push Module. ", e);
        }
    }

    /**
     * Initializes the Mi push module if it was found.
     *
     * @param application the application instance
     */
    public void initialize(Application application) {
        // With no module loaded, initialization is silently skipped.
        if (handler != null)
            handler.initialize(application);
    }

}
