// Stand-in for Firebase Authentication's com.google.firebase.auth.FirebaseAuthInvalidCredentialsException (not
// served): a sign-in failed because the phone number or the code is wrong.
package com.google.firebase.auth;

import com.google.firebase.FirebaseException;

public class FirebaseAuthInvalidCredentialsException extends FirebaseException {
    public FirebaseAuthInvalidCredentialsException(String message) {
        super(message);
    }
}
