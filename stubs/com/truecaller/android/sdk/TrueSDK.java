// Stand-in for the Truecaller SDK's com.truecaller.android.sdk.TrueSDK (not served by any registry). There is
// no Truecaller app here: the SDK is usable only when a test or the run command has signed a user in
// (signedInProfile); getUserProfile then shares that profile with the callback, else it reports an error.
package com.truecaller.android.sdk;

import android.app.Activity;
import android.content.Intent;

public class TrueSDK {
    /** The Truecaller user of this device, set up by a test or the run command; null when none. */
    public static TrueProfile signedInProfile;

    private static TrueSDK instance;

    private final TrueSdkScope scope;

    private TrueSDK(TrueSdkScope scope) {
        this.scope = scope;
    }

    public static void init(TrueSdkScope scope) {
        instance = new TrueSDK(scope);
    }

    public static TrueSDK getInstance() {
        if (instance == null) {
            throw new IllegalStateException("TrueSDK.init was not called");
        }
        return instance;
    }

    public boolean isUsable() {
        return signedInProfile != null;
    }

    public void getUserProfile(Activity activity) {
        if (signedInProfile != null) {
            scope.callback.onSuccessProfileShared(signedInProfile);
        } else {
            scope.callback.onFailureProfileShared(new TrueError(TrueError.ERROR_TYPE_NOT_SUPPORTED));
        }
    }

    /** The consent screen's answer; with no Truecaller app there is none to read. */
    public boolean onActivityResultObtained(Activity activity, int resultCode, Intent data) {
        return false;
    }
}
