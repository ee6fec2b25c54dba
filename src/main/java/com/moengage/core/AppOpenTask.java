/*
 * Runs the SDK's app-open work in a fixed order. It records an activity-start event, then notifies
 * geo, in-app, push amplification, push, device-trigger, Mi push, Push Kit and card modules in
 * turn. It then calls the DAO and finally refreshes the advertising-id attributes through c().
 * Module handlers fetched from their managers may be null and are then skipped. One try block
 * wraps the whole sequence, so an exception in any step skips every later step, including c().
 */
package com.moengage.core;

import android.content.Context;

import com.moe.pushlibrary.MoEHelper;
import com.moengage.core.cards.CardHandler;
import com.moengage.core.cards.CardManager;
import com.moengage.core.executor.SDKTask;
import com.moengage.core.executor.TaskResult;
import com.moengage.core.internal.inapp.InAppManager;
import com.moengage.core.internal.pushamp.PushAmpManager;
import com.moengage.core.location.GeoManager;
import com.moengage.core.mipush.MiPushHandler;
import com.moengage.core.mipush.MiPushManager;
import com.moengage.push.PushBaseHandler;
import com.moengage.push.PushHandler;
import com.moengage.push.PushManager;
import com.moengage.push.hms.puskit.PushKitHandler;
import com.moengage.push.hms.puskit.PushKitManager;

/**
 * An SDKTask to handle app open.
 * <p>
 * The responsibility of this class:
 * <ul>
 * <li>Track the activity start event</li>
 * <li>Notify the location, in-app, push, device trigger and card modules</li>
 * <li>Update the advertising id attributes</li>
 * <ul/>
 */
public class AppOpenTask extends SDKTask {

    public AppOpenTask(Context context) {
        super(context);
    }

    @Override
    public TaskResult execute() {
        try {
            // The event is tracked with an empty Properties object.
            MoEHelper.a(this.a).j("EVENT_ACTION_ACTIVITY_START", new Properties());

            GeoManager.b().a(this.a);
            InAppManager inAppManager = InAppManager.a();
            // In-app is told about the open only when inAppManager.b approves this context.
            if (inAppManager.b(this.a)) {
                inAppManager.a.i(this.a);
            }

            // The second argument forces the sync to run on every app open.
            PushAmpManager.getInstance().forceServerSync(this.a, true);
            PushHandler pushHandler = PushManager.a().b;
            if (pushHandler != null) {
                pushHandler.registerForPushToken(this.a);
            }
            PushManager pushManager = PushManager.a();
            // The context is checked before use here and for Mi push and Push Kit. The push-token
            // call above and the card call below pass it without that check.
            if (this.a != null) {
                PushBaseHandler pushBaseHandler = pushManager.a;
                if (pushBaseHandler != null) {
                    pushBaseHandler.onAppOpen(this.a);
                }
            }

            MoEDTManager.DTHandler dtHandler = MoEDTManager.a().b(this.a);
            if (dtHandler != null) {
                dtHandler.forceSyncDeviceTriggers(this.a);
            }

            MiPushHandler miPushHandler = MiPushManager.a().a;
            if (miPushHandler != null && this.a != null) {
                miPushHandler.initMiPushIfRequired(this.a);
            }

            PushKitManager pushKitManager = PushKitManager.a();
            if (this.a != null) {
                PushKitHandler pushKitHandler = pushKitManager.a;
                if (pushKitHandler != null) {
                    pushKitHandler.onAppOpen(this.a);
                }
            }
            CardHandler cardHandler = CardManager.a().a;
            if (cardHandler != null) {
                cardHandler.onAppOpen(this.a);
            }

            MoEDAO.l(this.a).q();
            // Runs last, so the stored advertising values are compared only after all module
            // notifications are done.
            c();
        } catch (Exception e) {
            Logger.c("Core_AppOpenTask execute() : ", e);
        }
        return b;
    }


    /**
     * Updates the advertising id and limit-ad-tracking user attributes when they have changed.
     */
    public final void c() {
        ConfigurationProvider configurationProvider = ConfigurationProvider.g(a);

        //Check that is user has opted out of GAID collection
        if (SdkConfig.a().c) {
            Logger.b("Core_AppOpenTask : Opted out of GAID Collection");
            return;
        }

        String storedAdId = configurationProvider.j();
        // 2 is the default when no value was saved, so the first run differs from info.b unless
        // info.b is also 2.
        int storedIsLat = configurationProvider.i().getInt("PREF_KEY_MOE_ISLAT", 2);

        final AdvertisingIdClient.AdInfo info = MoEUtils.g(a);
        // With no ad info, both stored values stay as they are.
        if (info == null) {
            return;
        }

        // The id is saved only if info.a is not flagged by MoEUtils.p, and the stored id is either
        // flagged or different. For example, stored "x" and fresh "y" updates both places, while
        // equal ids change nothing.
        if (!MoEUtils.p(info.a) && (MoEUtils.p(storedAdId) || !info.a.equals(storedAdId))) {
            MoEHelper.a(a).h("MOE_GAID", info.a);
            configurationProvider.o(info.a);
        }

        // The attribute and the preference are written together, so the next open compares against
        // the value just sent.
        if (info.b != storedIsLat) {
            MoEHelper.a(a).h("MOE_ISLAT", Integer.toString(info.b));
            configurationProvider.i().edit().putInt("PREF_KEY_MOE_ISLAT", info.b).apply();
        }
    }


    @Override
    public boolean a() {
        return false;
    }

    @Override
    public String b() {
        return "APP_OPEN";
    }
}
