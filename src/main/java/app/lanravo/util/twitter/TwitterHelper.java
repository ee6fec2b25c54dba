/*
 * Runs a Twitter login for a screen and records the result on that screen. The constructor builds
 * one callback and one TwitterAuthClient, and authorize passes the activity and that callback to
 * the client, so each login answer arrives in the callback. Success marks Twitter as selected and
 * saves the session's token and secret through the screen's preferences. Failure marks it
 * unselected. The listener must be an AddToTrailActivity, because both branches cast it to that
 * class and would throw ClassCastException otherwise.
 */
package app.lanravo.util.twitter;

import android.app.Activity;

import androidx.annotation.NonNull;

import app.lanravo.ui.activities.AddToTrailActivity;

import com.twitter.sdk.android.core.Callback;
import com.twitter.sdk.android.core.Result;
import com.twitter.sdk.android.core.TwitterException;
import com.twitter.sdk.android.core.TwitterSession;
import com.twitter.sdk.android.core.identity.TwitterAuthClient;

public class TwitterHelper {

    public TwitterAuthClient authClient;
    public final Callback<TwitterSession> callback;

    @NonNull
    public final TwitterListener listener;

    public TwitterHelper(@NonNull TwitterListener listener, @NonNull Activity context, @NonNull String consumerKey, @NonNull String consumerSecret) {
        // the login callback is kept for authorize
        callback = new Callback<TwitterSession>() {
            @Override
            public void failure(TwitterException e) {
                e.getMessage();
                ((AddToTrailActivity) TwitterHelper.this.listener).setTwitterSelected(false);
            }

            @Override
            public void success(Result<TwitterSession> result) {
                TwitterSession session = result.data;
                ((AddToTrailActivity) TwitterHelper.this.listener).setTwitterSelected(true);
                ((AddToTrailActivity) TwitterHelper.this.listener).preferences.setTwitterAuthKey(session.authToken.token);
                ((AddToTrailActivity) TwitterHelper.this.listener).preferences.setTwitterSecretKey(session.authToken.secret);
            }
        };
        // Assigned after the callback is built. The callback reads this field only when it is
        // invoked, which first needs authorize on a finished object.
        this.listener = listener;
        authClient = new TwitterAuthClient();
    }

    /** Asks Twitter to authorize the app for the user; the answer reaches the callback above. */
    public void authorize(Activity activity) {
        authClient.authorize(activity, callback);
    }
}
