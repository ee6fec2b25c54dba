// Stand-in for Firebase Authentication's com.google.firebase.auth.FirebaseAuth (not served): the app's one auth
// instance. Nobody signs in through this stand-in, so signing out leaves nothing behind. Only the members the
// app's files call.
package com.google.firebase.auth;

public class FirebaseAuth {
    private static FirebaseAuth instance;

    public static synchronized FirebaseAuth getInstance() {
        if (instance == null) {
            instance = new FirebaseAuth();
        }
        return instance;
    }

    /** Signs the current user out. */
    public void signOut() {
    }
}
