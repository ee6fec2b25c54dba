// Stand-in for Firebase Authentication's com.google.firebase.auth.FirebaseAuth (not served): the app's one auth
// instance. Nobody signs in through this stand-in, so signing out leaves nothing behind. Only the members the
// app's files call.
package com.google.firebase.auth;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseApp;
import com.google.firebase.FirebaseException;

public class FirebaseAuth {
    private static FirebaseAuth instance;

    /** The signed-in user (shrunk name f of the current user); null, as nobody signs in through this stand-in. */
    public FirebaseUser f;

    public static synchronized FirebaseAuth getInstance() {
        if (instance == null) {
            instance = new FirebaseAuth();
        }
        return instance;
    }

    /** Signs the current user out. */
    public void signOut() {
    }

    /** The auth instance of an app: there is one app here, so the one instance. */
    public static FirebaseAuth getInstance(FirebaseApp app) {
        return getInstance();
    }

    /** The signed-in user (shrunk name a of getting the current user); null while nobody signed in. */
    public FirebaseUser a() {
        return f;
    }

    /**
     * Signs in with a phone credential (shrunk name a): no code is ever sent through this stand-in, so no code can
     * be checked and the sign-in fails.
     */
    public Task<AuthResult> a(PhoneAuthCredential credential) {
        return Tasks.forException(new FirebaseException("phone sign-in is not available"));
    }

    /** Asks for the user's ID token (shrunk name e): only the signed-in user has one, and nobody signs in here. */
    public Task<GetTokenResult> e(FirebaseUser user) {
        return Tasks.forException(new IllegalStateException("user is not signed in"));
    }
}
