/*
 * Ties the SDK to lifecycle start and stop events. Start sets the shared MoEngage.c flag to true
 * and calls the dispatcher. Stop clears the flag and queues a close task on the TaskManager.
 */
package com.moengage.core;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import com.moengage.core.executor.TaskManager;

/**
 * Lifecycle observer that notifies the SDK on start and schedules an {@link AppCloseTask} on stop.
 */
public class MoELifeCycleObserver implements LifecycleObserver {

    /**
     * Stays null when the constructor got a null context, and both handlers then skip their SDK
     * calls.
     */
    public Context a;

    public MoELifeCycleObserver(@NonNull Context context) {
        Logger.e("Core_MoELifeCycleObserver MoELifeCycleObserver() : ");
        if (context == null) {
            Logger.b("Core_MoELifeCycleObserver MoELifeCycleObserver() : context is null.");
        } else {
            // Keeps the application context rather than the passed-in one.
            this.a = context.getApplicationContext();
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStart() {
        Logger.e("Core_MoELifeCycleObserver onStart() : ");
        try {
            // The flag is set before the null check, so it changes even without a context.
            MoEngage.c = true;
            if (a != null) {
                MoEDispatcher.c(a).g();
            }
        } catch (Exception e) {
            Logger.c("Core_MoELifeCycleObserver onStart() : Exception: ", e);
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    public void onStop() {
        Logger.e("Core_MoELifeCycleObserver onStop() : ");
        try {
            MoEngage.c = false;
            if (a != null) {
                // The close work runs as a queued task, not directly inside this callback.
                TaskManager.e().a(new AppCloseTask(a));
            }
        } catch (Exception e) {
            Logger.c("Core_MoELifeCycleObserver onStop() : Exception: ", e);
        }
    }
}
