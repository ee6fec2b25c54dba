// Stand-in for Twitter Kit (com.twitter.sdk.android.core), which no registry serves; a sign-in service, so a plain
// stand-in: only what the app's TwitterHelper names. The answer of a sign-in: success with its result or failure.
package com.twitter.sdk.android.core;

public abstract class Callback<T> {
    public abstract void success(Result<T> result);

    public abstract void failure(TwitterException exception);
}
