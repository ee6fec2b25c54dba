// Stand-in for Twitter Kit (com.twitter.sdk.android.core), which no registry serves; a sign-in service, so a plain
// stand-in: only what the app's TwitterHelper names. Why a sign-in failed.
package com.twitter.sdk.android.core;

public class TwitterException extends RuntimeException {
    public TwitterException(String message) {
        super(message);
    }
}
