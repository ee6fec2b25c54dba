// Stand-in for Firebase Authentication's com.google.firebase.auth.PhoneAuthProvider (not served), under the shrunk
// member names the app's files call: a() = the provider, a(verificationId, code) = a credential of a sent code,
// a(phone, timeout, unit, activity, executor, callbacks, token) = send a verification code to a phone number.
// No SMS can be sent through this stand-in, so every verification request reports a failure to its callbacks.
package com.google.firebase.auth;

import android.app.Activity;

import com.google.firebase.FirebaseException;

import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

public class PhoneAuthProvider {
    private static PhoneAuthProvider instance;

    public static synchronized PhoneAuthProvider a() {
        if (instance == null) {
            instance = new PhoneAuthProvider();
        }
        return instance;
    }

    /** The credential made of a verification id and the code the user typed. */
    public static PhoneAuthCredential a(String verificationId, String smsCode) {
        return new PhoneAuthCredential(verificationId, smsCode);
    }

    /** Asks for a code to be sent to the number: no code can be sent here, so the callbacks hear of the failure. */
    public void a(String phoneNumber, long timeout, TimeUnit unit, Activity activity, Executor executor,
                  OnVerificationStateChangedCallbacks callbacks, ForceResendingToken token) {
        executor.execute(() -> callbacks.a(new FirebaseException("phone verification is not available: " + phoneNumber)));
    }

    /** The outcome of a verification request: completed (a credential), failed, or a code was sent. */
    public abstract static class OnVerificationStateChangedCallbacks {
        public abstract void a(PhoneAuthCredential credential);

        public abstract void a(FirebaseException e);

        public void a(String verificationId, ForceResendingToken token) {
        }
    }

    /** The token a code-sent callback hands over, to ask for the code again. */
    public static class ForceResendingToken {
    }
}
