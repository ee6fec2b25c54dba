/*
 * Runs Google sign-in for a social-login view and reports the outcome to it. initSignInClient
 * builds signInClient with id-token and e-mail requests. The sign-in intent's result data goes to
 * onAltSignInResult, which turns it into an account task and hands it to handleGoogleSignIn. A
 * successful task sends the account to the view tagged "googleplus". A failed task and the
 * GoogleApiClient connection-suspended and connection-failed callbacks call onLoginFailed. Each
 * outcome of handleGoogleSignIn also sends an analytics event.
 */
package app.lanravo.revamp.presenter.google;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.lanravo.revamp.application.Selravo;
import app.lanravo.revamp.utils.Utils;
import app.lanravo.revamp.view.SocialLoginView;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.tasks.Task;

public class CredentialsClientGoogleSignIn implements GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener {
    /**
     * Null until initSignInClient runs.
     */
    public GoogleSignInClient signInClient;
    public SocialLoginView view;


    public CredentialsClientGoogleSignIn(SocialLoginView view) {
        this.view = view;
    }

    /** The Google sign-in client asking for the id token and the e-mail, as the app's sign-out builds it. */
    public void initSignInClient() {
        GoogleSignInOptions options = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestIdToken("YOUR_GOOGLE_WEB_CLIENT_ID").requestEmail().build();
        this.signInClient = GoogleSignIn.getClient(Selravo.getContext(), options);
    }

    /** The result of the sign-in intent: the account it carries, or a failure. */
    public void onAltSignInResult(int requestCode, Intent data) {
        // requestCode is not consulted, so any intent data passed here is treated as a Google
        // sign-in result.
        handleGoogleSignIn(GoogleSignIn.getSignedInAccountFromIntent(data));
    }

    public final void handleGoogleSignIn(Task<GoogleSignInAccount> completedTask) {
        String logMessage = "handleGoogleSignIn:" + completedTask;

        try {
            // getResult with ApiException.class throws the task's ApiException when sign-in
            // failed. The catch below then reports the status code and message to analytics before
            // telling the view.
            GoogleSignInAccount account = completedTask.getResult(ApiException.class);
            boolean success = completedTask.isSuccessful();
            if (success) {
                GoogleSignInAccount acct = completedTask.getResult();
                this.view.onSocialAuthResult(acct, "googleplus");
                Utils.sendFilterAnalytics("login_landing", "", "google_login_success", "", "", "", "", "", "");
            } else {
                this.view.onLoginFailed();
                // Reached only when the task reports no success without having thrown an
                // ApiException.
                Utils.sendFilterAnalytics("login_landing", "", "google_login_fail_cancel", "", "", "", "", "", "");
            }
        } catch (ApiException e) {
            Utils.sendFilterAnalytics("login_landing", "", "google_login_fail", "", String.valueOf(e.getStatusCode()), e.getMessage(), "", "", "");
            this.view.onLoginFailed();
        }
    }

    @Override
    public void onConnected(@Nullable Bundle bundle) {

    }

    @Override
    public void onConnectionSuspended(int i) {
        this.view.onLoginFailed();
    }

    @Override
    public void onConnectionFailed(@NonNull ConnectionResult connectionResult) {
        this.view.onLoginFailed();
    }
}
