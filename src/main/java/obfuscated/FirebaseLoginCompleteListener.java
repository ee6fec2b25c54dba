/*
 * Handles the result of a Firebase ID-token request for a BrowserActivity. A successful task with
 * a non-blank token, and a non-blank firebaseUser.U0() value, passes both to
 * TrailApi.fetchRewardToken with the provider string "firebase" and an empty last argument. Every
 * other outcome calls reloadOriginalUrl instead.
 */
package obfuscated;

import app.lanravo.revamp.activity.browser.BrowserActivity;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.auth.GetTokenResult;

import java.util.Objects;

public final class FirebaseLoginCompleteListener implements OnCompleteListener {
    public final BrowserActivity activity;
    public final FirebaseUser user;

    @Override
    public final void onComplete(Task task) {
        BrowserActivity browserActivity = this.activity;
        FirebaseUser firebaseUser = this.user;
        int i = BrowserActivity.DEFAULT_VALUE;
        // Fails fast with NullPointerException when the listener was built with a null activity,
        // before the task is looked at.
        Objects.requireNonNull(browserActivity);
        // A failed task reloads the original URL.
        if (task.isSuccessful()) {
            String token = ((GetTokenResult) task.getResult()).getToken();
            // Both strings must pass ChatExtensionsKt.isNonBlankString; if either fails, the token
            // is dropped and the page is reloaded as on failure.
            if (ChatExtensionsKt.isNonBlankString(token) && ChatExtensionsKt.isNonBlankString(firebaseUser.U0())) {
                TrailApi.fetchRewardToken(browserActivity, token, "firebase", firebaseUser.U0(), "");
            } else {
                browserActivity.reloadOriginalUrl();
            }
        } else {
            browserActivity.reloadOriginalUrl();
        }
    }

    public FirebaseLoginCompleteListener(BrowserActivity browserActivity, FirebaseUser firebaseUser) {
        this.activity = browserActivity;
        this.user    = firebaseUser;
    }
}
