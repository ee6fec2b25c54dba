/*
 * Runnable that reports a login result to the shop page in the fragment's WebView. run builds a
 * JSON payload with the login status and the app's current auth token, then calls one of two page
 * functions on window.__SELRAVO_SHOP__. Any exception, JSON or otherwise, is caught and only
 * printed.
 */
package obfuscated;

import app.lanravo.revamp.application.Selravo;
import app.lanravo.revamp.fragment.ShopifyFragment;

import java.util.Objects;

import org.json.JSONObject;

public final class ShopLoginCallback implements Runnable {
    public final ShopifyFragment fragment;
    public final boolean loginSuccess;
    public final boolean isCompleteFlow;

    public ShopLoginCallback(ShopifyFragment shopifyFragment, boolean loginSuccess, boolean isCompleteFlow) {
        this.fragment = shopifyFragment;
        this.loginSuccess = loginSuccess;
        this.isCompleteFlow = isCompleteFlow;
    }

    @Override // java.lang.Runnable
    public final void run() {
        ShopifyFragment fragment = this.fragment;
        boolean loginSuccess = this.loginSuccess;
        boolean isCompleteFlow = this.isCompleteFlow;
        int i = ShopifyFragment.DEFAULT_ZERO;
        Objects.requireNonNull(fragment);
        try {
            JSONObject payload = new JSONObject();
            // A successful login writes two status keys; a failed one writes only "loginStatus":
            // "Fail".
            if (loginSuccess) {
                payload.put("loginStatus", "Success");
                payload.put(" loginStatus", "SUCCESS");
            } else {
                payload.put("loginStatus", "Fail");
            }
            payload.put("token", Selravo.getInstance().getAuthToken());
            if (isCompleteFlow) {
                // In the complete flow, the payload is passed as a quoted JSON string, so
                // onAppLoginComplete receives text. For example, it receives
                // "{\"loginStatus\":\"Fail\",...}" rather than an object.
                fragment.binding.webView.evaluateJavascript("window.__SELRAVO_SHOP__.onAppLoginComplete(" + JSONObject.quote(payload.toString()) + ")", null);
            } else {
                // Otherwise, the payload is inserted unquoted, so handleAppLogin receives a
                // JavaScript object literal.
                fragment.binding.webView.evaluateJavascript("window.__SELRAVO_SHOP__.handleAppLogin(" + payload.toString() + ")", null);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
