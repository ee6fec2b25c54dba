// Stand-in for the MoEngage SDK's com.moengage.core.MoEDispatcher (not served by any registry):
// hands the SDK's tasks to the in-tree TaskProcessor queue. Only the members the app's files call.
package com.moengage.core;

import android.content.Context;

import com.moengage.core.executor.ITask;
import com.moengage.core.executor.TaskProcessor;

public class MoEDispatcher {

    private static MoEDispatcher instance;
    private final Context context;

    private MoEDispatcher(Context context) {
        this.context = context.getApplicationContext();
    }

    public static synchronized MoEDispatcher getInstance(Context context) {
        if (instance == null) {
            instance = new MoEDispatcher(context);
        }
        return instance;
    }

    public void addTask(ITask task) {
        TaskProcessor.getInstance().enqueue(task);
    }
}
