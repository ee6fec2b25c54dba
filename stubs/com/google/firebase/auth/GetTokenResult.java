// Stand-in for Firebase Authentication's com.google.firebase.auth.GetTokenResult (not served): the ID token a user's
// token request answers with. Only the members the app's files call.
package com.google.firebase.auth;

public class GetTokenResult {
    private final String token;

    public GetTokenResult(String token) {
        this.token = token;
    }

    public String getToken() {
        return token;
    }
}
