// Stand-in for Firebase Authentication's com.google.firebase.auth.PhoneAuthCredential (not served): a verification
// id with the code sent for it; c0 (shrunk name) is the code. Only the members the app's files call.
package com.google.firebase.auth;

public class PhoneAuthCredential {
    private final String verificationId;
    private final String smsCode;

    public PhoneAuthCredential(String verificationId, String smsCode) {
        this.verificationId = verificationId;
        this.smsCode = smsCode;
    }

    /** The code of the credential, null when it has none. */
    public String c0() {
        return smsCode;
    }

    public String getVerificationId() {
        return verificationId;
    }
}
