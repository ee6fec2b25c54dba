/*
 * Folds every process state reported by a monitor into one summary value: the first known state is
 * kept, and any later change to a different known state becomes FOREGROUND_BACKGROUND. register
 * seeds the summary from the monitor's current state and then subscribes, unregister drops the
 * subscription, and the registered flag makes repeated calls to either one do nothing.
 */
package com.google.firebase.perf.internal;

import androidx.annotation.NonNull;

import com.google.android.gms.internal.firebase_perf.ApplicationProcessState;

import java.lang.ref.WeakReference;

/** Tracks the current state of the  Application. */
public class AppStateTracker implements AppStateMonitor.AppStateCallback {

  public ApplicationProcessState processState =
      ApplicationProcessState.APPLICATION_PROCESS_STATE_UNKNOWN;
  public WeakReference<AppStateMonitor.AppStateCallback> callbackRef;
  public AppStateMonitor appStateMonitor;
  public boolean registered = false;

  public AppStateTracker(@NonNull AppStateMonitor appStateMonitor) {
    this.appStateMonitor = appStateMonitor;
    // The WeakReference is created once, so register and unregister hand the monitor the same
    // object.
    callbackRef = new WeakReference<>(this);
  }

  public AppStateTracker() {
    this(AppStateMonitor.getInstance());
  }

  @Override
  public void onStateChanged(ApplicationProcessState appState) {
    // Example: UNKNOWN then FOREGROUND gives FOREGROUND, and a later BACKGROUND gives
    // FOREGROUND_BACKGROUND; an UNKNOWN report never changes a state that is already known.
    if (processState == ApplicationProcessState.APPLICATION_PROCESS_STATE_UNKNOWN) {
      processState = appState;
    } else if (processState != appState
        && appState != ApplicationProcessState.APPLICATION_PROCESS_STATE_UNKNOWN) {
      // The state moved between two known values, so the process has seen both
      // foreground and background.
      processState = ApplicationProcessState.FOREGROUND_BACKGROUND;
    }
  }

  public final ApplicationProcessState getProcessState() {
    return processState;
  }

  public final void register() {
    if (registered) {
      return;
    }
    processState = appStateMonitor.appState;
    appStateMonitor.registerCallback(callbackRef);
    registered = true;
  }

  public final void unregister() {
    if (!registered) {
      return;
    }
    appStateMonitor.unregisterCallback(callbackRef);
    registered = false;
  }

  /**
   * Increments the monitor's active count by one.
   */
  public final void incrementCount(int incrementValue){
    appStateMonitor.activeCount.addAndGet(1);
  }

}
