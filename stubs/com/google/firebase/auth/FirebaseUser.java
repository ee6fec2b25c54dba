// Stand-in for Firebase Authentication's com.google.firebase.auth.FirebaseUser (not served): a signed-in user of an
// app, under the shrunk member names the app's files call (U0 = the user's uid, W0 = the app the user belongs to,
// d0 = the id of the provider the user signed in with).
// Only the members the app's files call.
package com.google.firebase.auth;

import com.google.firebase.FirebaseApp;

public class FirebaseUser {
    private final FirebaseApp app;
    private final String uid;
    private String phoneNumber;
    private String providerId;

    public FirebaseUser(FirebaseApp app, String uid) {
        this.app = app;
        this.uid = uid;
    }

    /** A user who signed in with a provider (e.g. "phone"), with the phone number it knows of. */
    public FirebaseUser(FirebaseApp app, String uid, String providerId, String phoneNumber) {
        this(app, uid);
        this.providerId = providerId;
        this.phoneNumber = phoneNumber;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    /** The id of the provider the user signed in with. */
    public String d0() {
        return providerId;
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
