// Stand-in for Twitter Kit (com.twitter.sdk.android.core), which no registry serves; a sign-in service, so a plain
// stand-in: only what the app's TwitterHelper names. A signed-in user's session: its OAuth token and secret.
package com.twitter.sdk.android.core;

public class TwitterSession {
    public final AuthToken authToken;

    public TwitterSession(String token, String secret) {
        this.authToken = new AuthToken(token, secret);
    }

    public static class AuthToken {
        public final String token;
        public final String secret;

        public AuthToken(String token, String secret) {
            this.token = token;
            this.secret = secret;
        }
    }
}
