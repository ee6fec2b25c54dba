// Stand-in for Firebase Performance Monitoring's com.google.firebase.perf.internal.AppStateMonitor (firebase-perf is
// not served here): the process's app state, the count of active traces and the callbacks registered for state
// changes. Nothing here follows the activities (the SDK registers that itself, which no file here calls), so the
// state stays as set. Only the members the app's files use.
package com.google.firebase.perf.internal;

import com.google.android.gms.internal.firebase_perf.ApplicationProcessState;

import java.lang.ref.WeakReference;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;

public class AppStateMonitor {

    public interface AppStateCallback {
        void onStateChanged(ApplicationProcessState appState);
    }

    private static volatile AppStateMonitor instance;

    public ApplicationProcessState appState = ApplicationProcessState.APPLICATION_PROCESS_STATE_UNKNOWN;
    public final AtomicInteger activeCount = new AtomicInteger(0);
    public final Set<WeakReference<AppStateCallback>> callbacks = new HashSet<>();

    public static AppStateMonitor getInstance() {
        if (instance == null) {
            synchronized (AppStateMonitor.class) {
                if (instance == null) instance = new AppStateMonitor();
            }
        }
        return instance;
    }

    public void registerCallback(WeakReference<AppStateCallback> callback) {
        synchronized (callbacks) {
            callbacks.add(callback);
        }
    }

    public void unregisterCallback(WeakReference<AppStateCallback> callback) {
        synchronized (callbacks) {
            callbacks.remove(callback);
        }
    }
}
