/*
 * Lazy singleton that loads a PushAmpHandler implementation through reflection once, when
 * getInstance first builds it, and forwards server-sync requests to it. When loading fails the
 * handler stays null and both forwarding methods do nothing, so callers can invoke them without
 * first checking that the implementation exists.
 */
package com.moengage.core.internal.pushamp;

import android.content.Context;

import androidx.annotation.Keep;

import com.moengage.core.Logger;

@Keep
public class PushAmpManager {

    private static PushAmpManager instance;
    private PushAmpHandler handler = null;

    private static final String TAG = "Core_PushAmpManager";

    public static PushAmpManager getInstance() {
        if (instance == null) {
            synchronized (PushAmpManager.class) {
                if (instance == null) {
                    instance = new PushAmpManager();
                }
            }
        }
        return instance;
    }


    private PushAmpManager() {
        loadHandler();
    }

    private void loadHandler() {
        try {
            // Any exception while loading or instantiating is caught and logged as an error, and
            // handler keeps its null initial value.
            handler = (PushAmpHandler) Class.forName("com.moengage.pushamp.internal.PushAmpHandlerImpl")
                    .newInstance();
            Logger.verbose(TAG + ":loadHandler Push Amp Module found.");
        } catch (Exception e) {
            Logger.error(TAG + " : loadHandler : Push Amp Module not found. ");
        }
    }

    public void forceServerSync(Context context, boolean force) {
        if (handler != null) {
            // The force flag is passed through unchanged.
            handler.foregroundServerSync(context, force);
        }
    }

    public void scheduleServerSync(Context context) {
        if (handler != null) {
            handler.scheduleServerSync(context);
        }
    }
}
