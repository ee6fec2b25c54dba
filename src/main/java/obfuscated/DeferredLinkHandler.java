/*
 * Handles the result of a deferred app-link fetch by recording the incoming link and routing it
 * through the DeepLinkManager given at construction. When link data arrives, its target URI is
 * saved to preferences and set as the deep-link URL. The referrer then either sits on the manager
 * until login or goes out as an event at once. When no data arrives, the link stored in Branch
 * preferences is used instead. Both paths end by clearing the first-launch flag and refreshing the
 * generic deep-link listener if it is disabled.
 */
package obfuscated;

import app.lanravo.revamp.application.Selravo;

import com.facebook.applinks.AppLinkData;
import io.branch.referral.PrefHelper;
import kotlin.jvm.internal.Intrinsics;

public final class DeferredLinkHandler implements AppLinkData.CompletionHandler {
    public final DeepLinkManager deepLinkManager;

    public DeferredLinkHandler(DeepLinkManager deepLinkManager) {
        this.deepLinkManager = deepLinkManager;
    }

    @Override
    public final void onDeferredAppLinkDataFetched(AppLinkData appLinkData) {
        DeepLinkManager deepLinkManager = this.deepLinkManager;
        // Fails fast if the handler was built without a manager, before any preference writes
        // happen.
        Intrinsics.checkNotNullParameter(deepLinkManager, "this$0");
        if (appLinkData != null) {
            appLinkData.toString();
            // String.valueOf turns a null target URI into the text "null" rather than throwing, so
            // the emptiness check below sees a non-empty string in that case.
            String valueOf = String.valueOf(appLinkData.getTargetUri());
            if (AppUtils5.isNonEmpty(valueOf)) {
                PrefsUtil.putValueAsync(Selravo.getContext(), "FACEBOOK_DEFERRED_LINK", valueOf);
                DeviceInfo4.setDeeplinkUrl(valueOf);
            }
            // A logged-out user cannot receive the event yet, so the referrer name and the raw
            // link data are parked on the manager as extras for later use.
            if (!DeviceInfo4.isLoggedIn()) {
                deepLinkManager.setChatGroupIdExtra(ReferrerNames.nameForCode(2));
                deepLinkManager.setAutoFollowExtra(appLinkData.toString());
            } else {
                deepLinkManager.getGenericDeeplinkListener().sendEvent(ReferrerNames.nameForCode(2), appLinkData.toString(), valueOf);
            }
        } else {
            // No link data came back, so the Branch-stored app link is used instead; it is saved
            // even when it holds the placeholder.
            String deferredLink = PrefHelper.getInstance(deepLinkManager.getContext()).getAppLink();
            PrefsUtil.putValueAsync(Selravo.getContext(), "FACEBOOK_DEFERRED_LINK", deferredLink);
            // The placeholder "bnc_no_value" means Branch has no link, so only a real value
            // becomes the deep-link URL.
            if (!Intrinsics.areEqual("bnc_no_value", deferredLink)) {
                DeviceInfo4.setDeeplinkUrl(deferredLink);
            }
        }
        // Runs on both branches, so every callback marks first launch as done, and reloads the
        // listener only if it is currently disabled.
        deepLinkManager.setFirstLaunch(false);
        if (!deepLinkManager.getGenericDeeplinkListener().isEnabled()) {
            deepLinkManager.getGenericDeeplinkListener().refresh();
        }
    }
}
