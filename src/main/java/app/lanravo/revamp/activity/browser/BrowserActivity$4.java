/*
 * Handles the result of a Firebase ID-token request for a user. A successful result with a
 * non-empty token and a non-empty d0() value sends a reward-token request through ApiUtils. Any
 * other outcome reloads the browser page.
 */
package app.lanravo.revamp.activity.browser;

import androidx.annotation.NonNull;

import app.lanravo.revamp.utils.ApiUtils;
import app.lanravo.util.StringUtils;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.auth.GetTokenResult;

public class BrowserActivity$4 implements OnCompleteListener<GetTokenResult> {
    public final BrowserActivity activity;
    public final FirebaseUser user;

    public BrowserActivity$4(BrowserActivity browserActivity, FirebaseUser firebaseUser) {
        this.activity = browserActivity;
        this.user = firebaseUser;
    }

    @Override
    public void onComplete(@NonNull Task<GetTokenResult> task) {
        if (task.isSuccessful()) {
            String idToken = task.getResult().getToken();
            // If either string is empty, the reward request is skipped and the page reloads, the
            // same as when the task fails.
            if (StringUtils.isNotEmpty(idToken) && StringUtils.isNotEmpty(this.user.d0())) {
                ApiUtils.fetchRewardToken(activity, idToken, "firebase", this.user.d0(), "");
            } else {
                BrowserActivity.reloadPage(activity);
            }
        } else {
            BrowserActivity.reloadPage(activity);
        }
    }
}
