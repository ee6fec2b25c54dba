/*
 * Handles the server reply to an install request: on success it saves the identity from the
 * request body, then the token, link and optional referring data from the response, into AppUtils
 * storage. The error, start and complete callbacks do nothing, and isInstall marks the request as
 * an install.
 */
package obfuscated;

import android.content.Context;

import org.json.JSONException;
import org.json.JSONObject;

public final class BranchInstallRequest extends BaseCallback {
    public BranchInstallRequest(InstallContext installContext, JSONObject jsonObject, Context context) {
        super(installContext, jsonObject, context);
    }

    @Override
    public final void onRequestFinished(JsonHolder serverResponse, AdsManager branch) {
        try {
            // The identity is saved before the response is read, so it is kept even when a later
            // getString throws.
            if (this.requestJson != null && this.requestJson.has(JsonKey.Identity.getKey())) {
                AppUtils.putValue("bnc_identity", this.requestJson.getString(JsonKey.Identity.getKey()));
            }
            // getString throws JSONException when a key is absent; a missing token then skips the
            // link and referring data, and the exception is only printed.
            AppUtils.setRandomizedToken(serverResponse.getJson().getString(JsonKey.RandomizedBundleToken.getKey()));
            AppUtils.setLinkUrl(serverResponse.getJson().getString(JsonKey.Link.getKey()));
            if (serverResponse.getJson().has(JsonKey.ReferringData.getKey())) {
                AppUtils.setReferringData(serverResponse.getJson().getString(JsonKey.ReferringData.getKey()));
            }
        } catch (JSONException ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public final void onError(int errorCode, String error) {
    }

    @Override
    public final boolean isInstall() {
        return true;
    }

    @Override
    public final void onStart() {
    }

    @Override
    public final void onComplete() {
    }
}
