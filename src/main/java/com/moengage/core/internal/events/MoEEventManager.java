package com.moengage.core.internal.events;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.RestrictTo;
import androidx.annotation.WorkerThread;

import com.moe.pushlibrary.MoEHelper;
import com.moe.pushlibrary.models.Event;
import com.moengage.core.Logger;
import com.moengage.core.MoEDAO;
import com.moengage.core.RemoteConfig;
import com.moengage.core.executor.TaskManager;

import java.util.Set;

public class MoEEventManager {

    public EventHandler handler;
    public static MoEEventManager instance;
    public Context context;
    public int eventCount = 0;

    public MoEEventManager(Context context) {
        this.context = context;
        this.handler = new EventHandler();
    }

    /**
     * The first caller's context is kept. Later calls with a different context get the same
     * instance.
     */
    public static MoEEventManager getInstance(Context context) {
        if (instance == null) {
            synchronized (MoEEventManager.class) {
                if (instance == null)
                    instance = new MoEEventManager(context);
            }
        }
        return instance;
    }

    /**
     * Triggers an immediate interaction sync only when the event name is in the remote flushEvents
     * set. A null name or a null set never flushes.
     */
    public void flushIfRequired2(@NonNull Event event) {
        if (event.eventName != null) {
            Set<String> k = RemoteConfig.getInstance().flushEvents;
            boolean shouldFlush = k != null && k.contains(event.eventName);
            if (shouldFlush) {
                Logger.verbose("Core_MoEEventManager "
                        + "flushIfRequired() flush event : " + event.eventName);
                MoEHelper.getInstance(context).controller.syncInteractionDataNow();
            }
        }
    }

    /**
     * Logs the events received from Client Application.
     *
     * @param event An MoEngage event object containing event name and key-value pair.
     */
    public void trackEvent(Event event) {
        // While the app is disabled in remote config, events are dropped without being queued.
        if (!RemoteConfig.getInstance().isAppEnabled) {
            return;
        }
        // The event is handled later on the task queue, so this call returns before the event is
        // stored.
        TaskManager.getInstance().addTask(new TrackEventTask(context, event));
    }

    /**
     * Stores the event in database to be sent to MoEngage server later.
     *
     * @param event An MoEngage event object containing event name and key-value pair.
     */
    @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
    @WorkerThread
    public void persistEvent(Event event) {
        MoEDAO.getInstance(context).addEvent(event);
    }
}
