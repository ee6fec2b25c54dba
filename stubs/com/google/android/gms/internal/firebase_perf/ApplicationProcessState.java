// Stand-in for Firebase Performance Monitoring's com.google.android.gms.internal.firebase_perf.ApplicationProcessState
// (firebase-perf is not served here): the process states a trace can have seen.
package com.google.android.gms.internal.firebase_perf;

public enum ApplicationProcessState {
    APPLICATION_PROCESS_STATE_UNKNOWN, FOREGROUND, BACKGROUND, FOREGROUND_BACKGROUND
}
