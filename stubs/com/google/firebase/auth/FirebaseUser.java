// Stand-in for Firebase Authentication's com.google.firebase.auth.FirebaseUser (not served): a signed-in user of an
// app, under the shrunk member names the app's files call (U0 = the user's uid, W0 = the app the user belongs to).
// Only the members the app's files call.
package com.google.firebase.auth;

import com.google.firebase.FirebaseApp;

public class FirebaseUser {
    private final FirebaseApp app;
    private final String uid;

    public FirebaseUser(FirebaseApp app, String uid) {
        this.app = app;
        this.uid = uid;
    }

    /** The user's uid. */
    public String U0() {
        return uid;
    }

    /** The app the user signed in to. */
    public FirebaseApp W0() {
        return app;
    }
}
