/*
 * Lets apps that have opted out of the default lifecycle in-app display trigger campaigns
 * themselves, either shown by the SDK or handed back as self-handled. Each entry point first
 * checks the opt-out flag in ConfigurationCache. It then asks InAppManager whether a campaign can
 * be shown now, and if not, sets a pending flag on InAppManager instead.
 */
package com.moengage.inapp;

import android.content.Context;

import com.moengage.core.ConfigurationCache;
import com.moengage.core.Logger;

public class MoEInAppHelper {

    public static MoEInAppHelper instance;

    /**
     * Lazily creates the shared helper. The second null check runs while holding the class lock,
     * so a thread that waited for the lock does not create another instance after a different
     * thread already did.
     */
    public static MoEInAppHelper getInstance() {
        if (instance == null) {
            synchronized (MoEInAppHelper.class) {
                if (instance == null) {
                    instance = new MoEInAppHelper();
                }
            }
        }
        return instance;
    }

    public void showInApp(Context context) {
        Logger.verbose("MoEInAppHelper showInApp() : Inside showInApp() will try to show in-app if possible.");
        // Both entry points only log and return unless lifecycle in-app display is opted out.
        if (!ConfigurationCache.getInstance().isLifecycleInAppOptedOut()) {
            Logger.error("MoEInAppHelper showInApp() : Hasn't opted out of lifecycle campaign. Cannot show campaigns using this method. Opt out of default display in the MoEngage.Builder to use this API");
            return;
        }

        if (InAppManager.getInstance().canShowInApp()) {
            Logger.verbose("MoEInAppHelper showInApp() : Will try to show in-app");
            InAppManager.getInstance().showInApp(context);
        } else {
            Logger.error("MoEInAppHelper showInApp() : Either campaign sync is pending or campaign cannot be shown because of global delay.");
            // Rather than being dropped, the request is marked pending on InAppManager.
            InAppManager.getInstance().setPendingShowInApp(true);
        }
    }

    public void getSelfHandledInApp(Context context) {
        Logger.verbose("MoEInAppHelper getSelfHandledInApp() : Inside getSelfHandledInApp() will try to return in-app if possible.");

        if (!ConfigurationCache.getInstance().isLifecycleInAppOptedOut()) {
            Logger.error("MoEInAppHelper getSelfHandledInApp() : Hasn't opted out of lifecycle campaign. Cannot show campaigns using this method. Opt out of default display in the MoEngage.Builder to use this API");
            return;
        }

        if (InAppManager.getInstance().canShowInApp()) {
            Logger.verbose("MoEInAppHelper getSelfHandledInApp() : Will try to return self handled in-app.");
            InAppManager.getInstance().getSelfHandledInApp(context);
        } else {
            Logger.error("MoEInAppHelper getSelfHandledInApp() : Either campaign sync is pending or campaign cannot be shown because of global delay.");
            InAppManager.getInstance().setPendingSelfHandledInApp(true);
        }
    }

}
