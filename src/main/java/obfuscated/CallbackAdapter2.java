/*
 * Adapts one target object to three callback interfaces and casts it to a different type in each
 * one. The deep-link init callback treats it as a DeepLinkManager, apply treats it as an
 * ExitAdsActivity, and createDrmSession returns it as a DrmSessionManager. An instance therefore
 * works only through the method that matches the target it was built with, and any other method
 * throws ClassCastException. The deep-link path spreads the payload over preferences, manager
 * fields, listener events and analytics, then starts the deferred app-link lookup, while apply
 * turns player progress into quartile trackers.
 */
package obfuscated;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;

import app.lanravo.revamp.ads.model.adButler.AdButlerItem;
import app.lanravo.revamp.application.Selravo;
import app.lanravo.revamp.utils.GsonUtils;
import app.lanravo.scene.exitAds.ExitAdsActivity;

import com.facebook.applinks.AppLinkData;

import io.branch.referral.Branch;
import io.branch.referral.BranchError;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import org.json.JSONObject;

public final class CallbackAdapter2 implements Branch.BranchReferralInitListener, ThrowingFunction, DrmSessionProvider {

    /**
     * Held as Object and cast at each call, so the constructor accepts any target without checking
     * its type.
     */
    public final Object target;

    public CallbackAdapter2(Object target) {
        this.target = target;
    }

    @Override
    public final void onInitFinished(JSONObject jSONObject, BranchError s40Var) {
        // The cast fails with ClassCastException unless the target is a DeepLinkManager.
        DeepLinkManager manager = (DeepLinkManager) target;
        Intrinsics.checkNotNullParameter(manager, "this$0");
        // The payload drives the success branch, and the error is examined only when the payload
        // is null. When both are null the callback does nothing at all: the manager is not
        // deactivated and no deferred lookup starts.
        if (jSONObject != null) {
            manager.getGenericDeeplinkListener().setStatus("api_branch");
            Objects.toString(jSONObject);
            String jSONObject2 = jSONObject.toString();
            Intrinsics.checkNotNullExpressionValue(jSONObject2, "jsonObject.toString()");
            // The payload is saved under BRANCH_DEEPLINK_DATA only on the first app open, so that
            // key keeps the first-open payload across later opens.
            if (DeviceInfo4.getAppOpenCount() == 0) {
                manager.getSharedPreferenceHelper().putString("BRANCH_DEEPLINK_DATA", jSONObject2);
            }
            // Prefers the stored first-open payload when it exists and is non-empty, otherwise
            // uses the current one. For example, on a later open with stored payload A and new
            // payload B, the auto-follow value is A.
            manager.setAutoFollowValue(manager.getSharedPreferenceHelper().preferences.contains("BRANCH_DEEPLINK_DATA")
                    && !Intrinsics.areEqual(manager.getSharedPreferenceHelper().getString("BRANCH_DEEPLINK_DATA", ""), "")
                    ? manager.getSharedPreferenceHelper().getString("BRANCH_DEEPLINK_DATA", "") : jSONObject2);
            // The current payload is also written on every call to the separate deeplinkPrefs file
            // under DEEPLINK_BRANCH_DATA, and apply() commits it asynchronously.
            SharedPreferences.Editor edit = Selravo.getContext().getSharedPreferences("deeplinkPrefs", Context.MODE_PRIVATE).edit();
            edit.putString("DEEPLINK_BRANCH_DATA", jSONObject2);
            edit.apply();
            Selravo.Companion.setPendingString(jSONObject.toString());
            manager.setPendingDeepLink(GsonUtils.getStringValueByKey(jSONObject, "SCREENTYPE"));
            manager.setPendingTargetId(GsonUtils.getStringValueByKey(jSONObject, "TARGETID"));
            String m = GsonUtils.getStringValueByKey(jSONObject, "LANGUAGEID");
            // The referring link seeds the info value that the feedConfigId, groupId and info
            // fallbacks below parse, so it must be set before them.
            String m2 = GsonUtils.getStringValueByKey(jSONObject, "~referring_link");
            Intrinsics.checkNotNullExpressionValue(m2, "getStringValueByKey(jsonObject, \"~referring_link\")");
            manager.setInfoValue(m2);
            String m3 = GsonUtils.getStringValueByKey(jSONObject, "auto_follow");
            String m4 = GsonUtils.getStringValueByKey(jSONObject, "feedConfigId");
            // Each of the three lookups below follows the same pattern. It takes the payload key
            // when that is non-blank. Otherwise it reads the name as a query parameter of the info
            // value, after replacing an empty info value with the link key stripped of every %24.
            if (ChatExtensionsKt.isNonBlankString(m4)) {
                Intrinsics.checkNotNullExpressionValue(m4, "configId");
            } else {
                if (ToastUtils.isEmpty(manager.getInfoValue())) {
                    String link = GsonUtils.getStringValueByKey(jSONObject, "link");
                    Intrinsics.checkNotNullExpressionValue(link, "getStringValueByKey(jsonObject, \"link\")");
                    manager.setInfoValue(link);
                    manager.setInfoValue(StringsKt.replace(link, "%24", "", false));
                }
                // Turning every # into ? lets a fragment be read as a query: an info value ending
                // in #feedConfigId=7 becomes ?feedConfigId=7, which gives 7.
                m4 = Uri.parse(StringsKt.replace(manager.getInfoValue(), "#", "?", false)).getQueryParameter("feedConfigId");
                // A missing parameter is stored as an empty string rather than null.
                if (m4 == null) {
                    m4 = "";
                }
            }
            PrefsUtil.putValueAsync(Selravo.getContext(), "REFERAL_CONFIG_ID", m4);
            String m5 = GsonUtils.getStringValueByKey(jSONObject, "groupId");
            if (ChatExtensionsKt.isNonBlankString(m5)) {
                Intrinsics.checkNotNullExpressionValue(m5, "groupId");
            } else {
                if (ToastUtils.isEmpty(manager.getInfoValue())) {
                    String link = GsonUtils.getStringValueByKey(jSONObject, "link");
                    Intrinsics.checkNotNullExpressionValue(link, "getStringValueByKey(jsonObject, \"link\")");
                    manager.setInfoValue(link);
                    manager.setInfoValue(StringsKt.replace(link, "%24", "", false));
                }
                m5 = Uri.parse(StringsKt.replace(manager.getInfoValue(), "#", "?", false)).getQueryParameter("groupId");
                if (m5 == null) {
                    m5 = "";
                }
            }
            // groupId ends up in the watermark ids extra, which the detailed event below reads
            // back.
            manager.setWatermarkIdsExtra(m5);
            String str2 = GsonUtils.getStringValueByKey(jSONObject, "info");
            if (ChatExtensionsKt.isNonBlankString(str2)) {
                Intrinsics.checkNotNullExpressionValue(str2, "gameDeeplinkInfo");
            } else {
                if (ToastUtils.isEmpty(manager.getInfoValue())) {
                    String link = GsonUtils.getStringValueByKey(jSONObject, "link");
                    Intrinsics.checkNotNullExpressionValue(link, "getStringValueByKey(jsonObject, \"link\")");
                    manager.setInfoValue(link);
                    manager.setInfoValue(StringsKt.replace(link, "%24", "", false));
                }
                // Unlike the other two lookups, a blank info parameter here falls back to the
                // whole info value instead of an empty string.
                str2 = Uri.parse(StringsKt.replace(manager.getInfoValue(), "#", "?", false)).getQueryParameter("info");
                if (ChatExtensionsKt.isNonBlankString(str2)) {
                    Intrinsics.checkNotNullExpressionValue(str2, "{\n            gameDeeplinkInfo\n        }");
                } else {
                    str2 = manager.getInfoValue();
                }
            }
            manager.setTargetIdExtra(str2);
            // The language id is applied only when the payload carries a non-blank value.
            if (ChatExtensionsKt.isNonBlankString(m)) {
                DeviceInfo4.setLanguageId(m);
            }
            String jSONObject3 = jSONObject.toString();
            Intrinsics.checkNotNullExpressionValue(jSONObject3, "jsonObject.toString()");
            if (jSONObject3.length() == 0) {
                app.lanravo.revamp.model.beans.SharedPreferences.instance().setPushClicked(0);
            }
            // For a logged-out user the payload is parked in the auto-follow extra and the chat
            // group extra gets the referrer name for code 1. For a logged-in user the event is
            // sent to the listener at once under that referrer name.
            if (!DeviceInfo4.isLoggedIn()) {
                String str = jSONObject.toString();
                Intrinsics.checkNotNullExpressionValue(str, "jsonObject.toString()");
                manager.setAutoFollowExtra(str);
                manager.setChatGroupIdExtra(ReferrerNames.nameForCode(1));
            } else {
                ChatCallbacks2 listener = manager.getGenericDeeplinkListener();
                String referrer = ReferrerNames.nameForCode(1);
                String str = jSONObject.toString();
                Intrinsics.checkNotNullExpressionValue(str, "jsonObject.toString()");
                listener.sendEvent(referrer, str, manager.getInfoValue());
            }
            ChatCallbacks2 listener = manager.getGenericDeeplinkListener();
            String pendingDeepLink = manager.getPendingDeepLink();
            // These checks throw NullPointerException when the pending deep link or target id is
            // null, before the detailed event is sent.
            Intrinsics.checkNotNull(pendingDeepLink);
            String pendingTargetId = manager.getPendingTargetId();
            Intrinsics.checkNotNull(pendingTargetId);
            String infoValue = manager.getInfoValue();
            Intrinsics.checkNotNullExpressionValue(m3, "isAutoFollow");
            listener.sendDetailedEvent(pendingDeepLink, pendingTargetId, infoValue, m3, manager.getWatermarkIdsExtra());
            // Deactivation, dismissal and the deferred app-link fetch run in this order on both
            // the success and error paths, so the deferred lookup starts only after this
            // callback's own work is done.
            manager.setActive(false);
            manager.getGenericDeeplinkListener().dismiss();
            AppLinkData.fetchDeferredAppLinkData(manager.getContext(), new DeferredLinkHandler(manager));
            AppContextHolder analyticsHelper = manager.getAnalyticsHelper();
            String jSONObject4 = jSONObject.toString();
            Intrinsics.checkNotNullExpressionValue(jSONObject4, "jsonObject.toString()");
            Objects.requireNonNull(analyticsHelper);
            Bundle bundle = new Bundle();
            // The analytics bundle is tagged branch_response, and the payload goes to
            // putChunkedString under the api_data key before being logged as an automatic
            // API_RESPONSE event.
            bundle.putString(AnalyticsKey.api_type.name(), "branch_response");
            AnalyticsLogger3 analytics = AnalyticsLogger3.INSTANCE;
            analytics.putChunkedString(bundle, AnalyticsKey.api_data.name(), jSONObject4);
            analytics.launchEvent(AnalyticsEvent.API_RESPONSE, bundle, ClickTrigger.auto);
        } else if (s40Var != null) {
            ChatCallbacks2 listener = manager.getGenericDeeplinkListener();
            String referrer = ReferrerNames.nameForCode(1);
            String message = s40Var.getMessage();
            Intrinsics.checkNotNullExpressionValue(message, "error.message");
            // On failure the error message takes the payload's place and the literal string "null"
            // is passed as the info value; no analytics event is logged.
            listener.sendEvent(referrer, message, "null");
            manager.setActive(false);
            manager.getGenericDeeplinkListener().dismiss();
            AppLinkData.fetchDeferredAppLinkData(manager.getContext(), new DeferredLinkHandler(manager));
        }
    }

    @Override
    public final Object apply(Object arg) {
        // Fails with ClassCastException unless the target is an ExitAdsActivity and the argument a
        // Long; the tick value itself is only null-checked.
        ExitAdsActivity activity = (ExitAdsActivity) target;
        Long time = (Long) arg;
        int typeValue = ExitAdsActivity.DEFAULT_VALUE;

        Intrinsics.checkNotNullParameter(activity, "this$0");
        Intrinsics.checkNotNullParameter(time, "it");

        com.google.android.exoplayer2.SimpleExoPlayer player = activity.getPlayer();
        long position = 0L;
        // Without a player both duration and position stay 0, so no threshold can be crossed.
        long duration = player != null ? player.getDuration() : 0L;
        com.google.android.exoplayer2.SimpleExoPlayer player2 = activity.getPlayer();
        if (player2 != null) {
            position = player2.getCurrentPosition();
        }
        double total = duration;
        // Thresholds sit at a quarter, half and three quarters of the duration. For 20000 ms they
        // are 5000, 10000 and 15000, so a tick moving from 4000 to 5200 sends FIRST_QUARTILE.
        double n3 = 0.25 * total;
        double n4 = 0.5 * total;
        double n5 = total * 0.75;
        double lastPosition = activity.getLastSeekPosition();

        // Each quartile is reported when playback moves past it since the previous tick.
        if (lastPosition < n3 && position > n3) {
            AdButlerItem adButlerItem = activity.getViewModel().getAdItem();
            // A tracker is sent only while the view model holds an ad item.
            if (adButlerItem != null) {
                AdButlerCache adButlerHelper = activity.getAdButlerHelper();
                TrackerType firstQuartile = TrackerType.FIRST_QUARTILE;
                adButlerHelper.sendTracker(adButlerItem, firstQuartile);
            }
        } else if (lastPosition < n4 && position > n4) {
            AdButlerItem adButlerItem2 = activity.getViewModel().getAdItem();
            if (adButlerItem2 != null) {
                AdButlerCache adButlerHelper2 = activity.getAdButlerHelper();
                TrackerType midpoint = TrackerType.MIDPOINT;
                adButlerHelper2.sendTracker(adButlerItem2, midpoint);
            }
        } else if (lastPosition < n5 && position > n5) {
            AdButlerItem adButlerItem3 = activity.getViewModel().getAdItem();
            if (adButlerItem3 != null) {
                AdButlerCache adButlerHelper3 = activity.getAdButlerHelper();
                TrackerType thirdQuartile = TrackerType.THIRD_QUARTILE;
                adButlerHelper3.sendTracker(adButlerItem3, thirdQuartile);
            }
        }
        // Saving the position makes each crossing count once, because the next tick compares
        // against it.
        activity.setLastSeekPosition(position);
        return kotlin.Unit.INSTANCE;
    }

    @Override
    public final com.google.android.exoplayer2.drm.DrmSessionManager createDrmSession(com.google.android.exoplayer2.MediaItem dataSourceFactory) {
        // The media item is ignored, and every call returns the same target as the session
        // manager.
        return (com.google.android.exoplayer2.drm.DrmSessionManager) target;
    }
}
