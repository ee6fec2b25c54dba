// Stand-in for Twitter Kit (com.twitter.sdk.android.core), which no registry serves; a sign-in service, so a plain
// stand-in: only what the app's TwitterHelper names. The client that signs a user in; the app only creates it.
package com.twitter.sdk.android.core.identity;

public class TwitterAuthClient {
    public TwitterAuthClient() {
    }
}
