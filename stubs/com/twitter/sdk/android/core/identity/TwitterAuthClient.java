// Stand-in for Twitter Kit (com.twitter.sdk.android.core), which no registry serves; a sign-in service, so a plain
// stand-in: only what the app's TwitterHelper and AddToTrailActivity name. The client that signs a user in: it
// answers at once with the account a test or the run command set up (account), else with a failure as Twitter
// does when the user cancels.
package com.twitter.sdk.android.core.identity;

import android.app.Activity;
import android.content.Intent;

import com.twitter.sdk.android.core.Callback;
import com.twitter.sdk.android.core.Result;
import com.twitter.sdk.android.core.TwitterException;
import com.twitter.sdk.android.core.TwitterSession;

public class TwitterAuthClient {
    /** The signed-in Twitter account, or null when there is none. */
    public static TwitterSession account;

    public TwitterAuthClient() {
    }

    public void authorize(Activity activity, Callback<TwitterSession> callback) {
        if (account != null) {
            callback.success(new Result<>(account));
        } else {
            callback.failure(new TwitterException("Authorization failed, request was canceled."));
        }
    }

    /** The answer was given in authorize, so no activity result carries one. */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }
}
