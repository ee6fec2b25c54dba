/*
 * Graph API callback for the profile request made after a Facebook login. It closes the progress
 * dialog and, when the response carries a JSON body, sends that body's id and the current access
 * token to the Facebook card login URL. The send is an AppManager$32 POST tagged "sendfbdata",
 * answered by AppManager$30 or AppManager$31.
 */
package app.lanravo.revamp.utils;

import app.lanravo.util.VolleyController;

import com.facebook.AccessToken;
import com.facebook.GraphRequest;
import com.facebook.GraphResponse;

import org.json.JSONObject;

public class AppManager$29$1 implements GraphRequest.GraphJSONObjectCallback {
    public final AppManager$29 loginCallback;

    public AppManager$29$1(AppManager$29 loginCallback) {
        this.loginCallback = loginCallback;
    }

    @Override
    public void onCompleted(JSONObject object, GraphResponse graphResponse) {
        Utils.dismissProgressDialog();
        JSONObject responseObject = graphResponse.getJSONObject();
        if (responseObject != null) {
            responseObject.toString();
            try {
                // A missing current token or a missing id throws inside the try and is dropped, so
                // no request is queued.
                String access_token = AccessToken.getCurrentAccessToken().getToken();
                String string = responseObject.getString("id");
                AppManager appManager = this.loginCallback.manager;
                // This second progress dialog is opened on the manager's context, not the login
                // activity, and AppManager$30 or AppManager$31 closes it.
                Utils.showProgressDialog(appManager.context);
                VolleyController.getInstance().addToRequestQueue(new AppManager$32(appManager, 1, "https://server.example/expresso/fbCardLogin.php", new AppManager$30(appManager), new AppManager$31(appManager), string, access_token), "sendfbdata");
            } catch (Exception e) {
            }
        }
    }
}
