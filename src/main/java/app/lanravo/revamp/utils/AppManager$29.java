/*
 * Facebook login callback holding an AppManager and the activity that started the login. On
 * success it shows a progress dialog on that activity and asks the Graph API for the current
 * user's profile, handing the reply to AppManager$29$1. A cancel does nothing. An authorization
 * error while a token is still present logs the user out of the Facebook SDK.
 */
package app.lanravo.revamp.utils;

import android.app.Activity;
import android.os.Bundle;

import com.facebook.AccessToken;
import com.facebook.FacebookAuthorizationException;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.GraphRequest;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;

public class AppManager$29 implements FacebookCallback<LoginResult> {
    public final AppManager manager;
    public final Activity activityContext;

    public AppManager$29(AppManager appManager, Activity activity) {
        this.manager = appManager;
        this.activityContext = activity;
    }

    @Override
    public void onSuccess(LoginResult loginResult) {
        Utils.showProgressDialog(this.activityContext);
        GraphRequest newMeRequest = GraphRequest.newMeRequest(AccessToken.getCurrentAccessToken(), new AppManager$29$1(this));
        Bundle bundle = new Bundle();
        // The profile fields requested from the Graph API; AppManager$29$1 reads only the id from
        // the reply.
        bundle.putString("fields", "id,name,email,picture.type(large),cover,gender,birthday");
        newMeRequest.setParameters(bundle);
        // Runs asynchronously; the dialog opened above is closed in AppManager$29$1.onCompleted.
        newMeRequest.executeAsync();
    }

    @Override
    public void onCancel() {
    }

    @Override
    public void onError(FacebookException facebookException) {
        if ((facebookException instanceof FacebookAuthorizationException) && AccessToken.getCurrentAccessToken() != null) {
            LoginManager.getInstance().logOut();
        }
    }
}
