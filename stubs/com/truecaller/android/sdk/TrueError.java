// Stand-in for the Truecaller SDK's com.truecaller.android.sdk.TrueError (not served by any registry): the
// reason a profile request failed.
package com.truecaller.android.sdk;

public class TrueError {
    /** No signed-in Truecaller user on this device. */
    public static final int ERROR_TYPE_NOT_SUPPORTED = 12;

    private final int errorType;

    public TrueError(int errorType) {
        this.errorType = errorType;
    }

    public int getErrorType() {
        return errorType;
    }
}
