/*
 * Builds a RegisterClose request whose payload holds the randomized device and bundle tokens, the
 * session id and, when present, the link click id and app version. Its callbacks do nothing, and
 * it reports itself as not retryable. clearLinkClickId resets the stored link click id to the
 * no-value marker.
 */
package obfuscated;

import android.content.Context;

import org.json.JSONException;
import org.json.JSONObject;

public final class RegisterCloseRequest extends BaseCallback {
    public RegisterCloseRequest(Context context) {
        super(context, RequestPath.RegisterClose);
        JSONObject json = new JSONObject();
        try {
            json.put(JsonKey.RandomizedDeviceToken.getKey(), AppUtils.getRandomizedDeviceToken());
            json.put(JsonKey.RandomizedBundleToken.getKey(), AppUtils.getRandomizedBundleToken());
            json.put(JsonKey.SessionID.getKey(), AppUtils.getSessionId());
            // The marker string means no link click id is stored, so the key is left out.
            if (!AppUtils.getLinkClickId().equals("bnc_no_value")) {
                json.put(JsonKey.LinkClickID.getKey(), AppUtils.getLinkClickId());
            }
            if (AdInfoHolder.getInstance() != null) {
                json.put(JsonKey.AppVersion.getKey(), AdInfoHolder.getInstance().getAppVersion());
            }
            setPayload(json);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onRequestFinished() {
    }

    @Override
    public final void onRequestFailed(int code, String message) {
    }

    @Override
    public final void onRequestSucceeded() {
    }

    @Override
    public final boolean isRetryable() {
        return false;
    }

    /**
     * Passes a given path and payload straight to the parent without building a payload here.
     */
    public RegisterCloseRequest(RequestPath requestPath, JSONObject json, Context context) {
        super(requestPath, json, context);
    }

    @Override
    public final void clearLinkClickId(JsonHolder jsonHolder, AdsManager adsManager) {
        AppUtils.setLinkClickId("bnc_no_value");
    }
}
