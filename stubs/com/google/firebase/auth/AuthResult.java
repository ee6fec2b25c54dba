// Stand-in for Firebase Authentication's com.google.firebase.auth.AuthResult (not served): the result of a
// sign-in, the user signed in. Only the members the app's files call.
package com.google.firebase.auth;

public interface AuthResult {
    FirebaseUser getUser();
}
