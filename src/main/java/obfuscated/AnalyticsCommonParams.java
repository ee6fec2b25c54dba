package obfuscated;

import app.lanravo.revamp.application.Selravo;
import app.selravo.analytics.Analytics;

import com.google.firebase.remoteconfig.RemoteConfigRegistrar;

import org.json.JSONObject;

/**
 * Has no fields, so both static instances behave identically.
 */
public final class AnalyticsCommonParams implements ThrowingFunction, ResultMapper {
    public static final AnalyticsCommonParams INSTANCE_ALT = new AnalyticsCommonParams();
    public static final AnalyticsCommonParams INSTANCE = new AnalyticsCommonParams();

    /**
     * The analytics pipeline's common parameters (app.selravo.analytics.Analytics) as a JSON object,
     * "{}" before the pipeline is started; sent with tracked events and stored with queued uploads.
     */
    public static String getCommonParams() {
        return Analytics.INSTANCE.getInitialized()
                ? new JSONObject(Analytics.INSTANCE.getCommonParams()).toString() : "{}";
    }

    /** The current creation (matrix) session id (AppUtils2.startCreationSession), "" when none is stored. */
    public static String getSessionId() {
        return String.valueOf(PrefsUtil.getValue(Selravo.getContext(), "KEY_MATRIX_SESSION_ID", ""));
    }

    public static String getToken() {
        return Selravo.getInstance2().getAppComponent().getAuthToken();
    }

    @Override
    public Object apply(Object obj) {
        // Moves subscription of the given source onto the io scheduler.
        return ((io.reactivex.Observable) obj).subscribeOn(io.reactivex.schedulers.Schedulers.io());
    }

    /**
     * Maps codes 1 to 3 to names. Any other value returns the text "null", not a null reference.
     */
    public static String flexibilityName(int i) {
        if (i == 1) {
            return "INFLEXIBLE";
        }
        if (i == 2) {
            return "FLEXIBLE_UPPER_BOUND";
        }
        if (i == 3) {
            return "FLEXIBLE_LOWER_BOUND";
        }
        return "null";
    }

    @Override
    public Object map(com.google.firebase.components.ComponentContainer source) {
        return RemoteConfigRegistrar.a(source);
    }
}
