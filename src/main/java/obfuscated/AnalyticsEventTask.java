/*
 * Builds and stores one analytics event row when called, then asks TrailAnalytics to sync. The
 * nine event strings and the TrailAnalytics instance are fixed at construction. The call adds the
 * user id, device name, OS version, app version code, current time, app id and session id, inserts
 * the row through the analytics DAO and returns null.
 */
package obfuscated;

import android.os.Build;

import app.lanravo.revamp.db.analytics.AnalyticsProDatabase;

import java.util.Locale;
import java.util.concurrent.Callable;
import kotlin.jvm.internal.Intrinsics;

public final class AnalyticsEventTask implements Callable {
    public final String landingPage;
    public final String cardEvent;
    public final String appEvent;
    public final String userEvent;
    public final String e1;
    public final String e2;
    public final String e3;
    public final String e4;
    public final String e6;
    public final TrailAnalytics trailAnalytics;

    public AnalyticsEventTask(String landingPage, String cardEvent, String appEvent, String userEvent, String e1, String e2, String e3, String e4, String e6, TrailAnalytics trailAnalytics) {
        this.landingPage = landingPage;
        this.cardEvent = cardEvent;
        this.appEvent = appEvent;
        this.userEvent = userEvent;
        this.e1 = e1;
        this.e2 = e2;
        this.e3 = e3;
        this.e4 = e4;
        this.e6 = e6;
        this.trailAnalytics = trailAnalytics;
    }

    @Override
    public final Object call() {
        String landingPage = this.landingPage;
        String cardEvent = this.cardEvent;
        String appEvent = this.appEvent;
        String userEvent = this.userEvent;
        String e1 = this.e1;
        String e2 = this.e2;
        String e3 = this.e3;
        String e4 = this.e4;
        String e6 = this.e6;
        TrailAnalytics trailAnalytics = this.trailAnalytics;
        // A null captured value throws here, before anything is read, written or synced.
        Intrinsics.checkNotNullParameter(landingPage, "$landingPage");
        Intrinsics.checkNotNullParameter(cardEvent, "$cardEvent");
        Intrinsics.checkNotNullParameter(appEvent, "$appEvent");
        Intrinsics.checkNotNullParameter(userEvent, "$userEvent");
        Intrinsics.checkNotNullParameter(e1, "$e1");
        Intrinsics.checkNotNullParameter(e2, "$e2");
        Intrinsics.checkNotNullParameter(e3, "$e3");
        Intrinsics.checkNotNullParameter(e4, "$e4");
        Intrinsics.checkNotNullParameter(e6, "$e6");
        Intrinsics.checkNotNullParameter(trailAnalytics, "this$0");
        String userId = DeviceInfo4.getUserId();
        // Example: manufacturer "abc" with model "ABC-10" passes the prefix test, so the name is
        // capitalize("ABC-10"). With model "Z5" the name is capitalize("abc"), then a space, then
        // "Z5".
        String manufacturer = Build.MANUFACTURER;
        String model = Build.MODEL;
        Intrinsics.checkNotNullExpressionValue(model, "model");
        Locale locale = Locale.ROOT;
        // Both strings are lowercased with Locale.ROOT so the prefix test does not vary with the
        // device language.
        String lowerCase = model.toLowerCase(locale);
        Intrinsics.checkNotNullExpressionValue(lowerCase, "this as java.lang.String).toLowerCase(Locale.ROOT)");
        Intrinsics.checkNotNullExpressionValue(manufacturer, "manufacturer");
        String lowerCase2 = manufacturer.toLowerCase(locale);
        Intrinsics.checkNotNullExpressionValue(lowerCase2, "this as java.lang.String).toLowerCase(Locale.ROOT)");
        // Avoid repeating the manufacturer when the model name already starts with it.
        String deviceName = StringUtils2.startsWith(lowerCase, lowerCase2, false) ? trailAnalytics.capitalize(model) : trailAnalytics.capitalize(manufacturer) + " " + model;
        String osVersion = Build.VERSION.RELEASE;
        String versionCode = String.valueOf(AppUtils5.getVersionCode(trailAnalytics.context));
        // The time is taken when the task runs, so a delayed task records the later moment.
        long currentTimeMillis = System.currentTimeMillis();
        String appId = DeviceInfo4.getAppId();
        String sessionId = PrefsUtil.getValue(trailAnalytics.context, "KEY_MATRIX_SESSION_ID", "").toString();
        // The user id sits between e4 and e6 in this argument list. It is followed by the fixed
        // platform values, device name, OS version, version code, time, app id and session id.
        AnalyticsProModel analyticsProModel = new AnalyticsProModel(landingPage, cardEvent, appEvent, userEvent, e1, e2, e3, e4, userId, e6, "mobile", "android", deviceName, osVersion, versionCode, currentTimeMillis, appId, sessionId, 524289);
        AnalyticsProDatabase.Companion.getInstance(trailAnalytics.context).analyticsDao().insert(analyticsProModel);
        // The row is inserted first, so it is already stored when syncAnalytics(false) runs.
        trailAnalytics.syncAnalytics(false);
        return null;
    }
}
