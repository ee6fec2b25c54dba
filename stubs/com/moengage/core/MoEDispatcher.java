// Stand-in for the MoEngage SDK's com.moengage.core.MoEDispatcher (not served by any registry):
// hands the SDK's tasks to the in-tree TaskProcessor queue. Only the members the app's files call.
package com.moengage.core;

import android.content.Context;

import com.moengage.core.executor.ITask;
import com.moengage.core.executor.TaskProcessor;

public class MoEDispatcher {

    private static MoEDispatcher instance;
    private MoEDispatcher(Context context) {
        this.context = context.getApplicationContext();
    }

    /** One dispatcher per application. */
    public static synchronized MoEDispatcher getInstance(Context context) {
        if (instance == null || instance.context != context.getApplicationContext()) {
            instance = new MoEDispatcher(context);
        }
        return instance;
    }

    public void addTask(ITask task) {
        TaskProcessor.getInstance().enqueue(task);
    }

    public final Context context;
    private final DeviceAddManager deviceAddManager = new DeviceAddManager();

    public DeviceAddManager getDeviceAddManager() {
        return deviceAddManager;
    }

    /** Queues the task; a finished device add goes back to the DeviceAddManager. */
    public void addTaskToQueue(ITask task) {
        TaskProcessor.getInstance().enqueue(task instanceof DeviceAddTask ? new DeviceAddResult((DeviceAddTask) task) : task);
    }

    private final class DeviceAddResult implements ITask {
        private final DeviceAddTask task;

        DeviceAddResult(DeviceAddTask task) {
            this.task = task;
        }

        @Override public String getTaskName() { return task.getTaskName(); }
        @Override public boolean isReady() { return task.isReady(); }
        @Override public com.moengage.core.executor.TaskResult execute() { return task.execute(); }
        @Override public void deliverResult(com.moengage.core.executor.TaskResult result) {
            deviceAddManager.processTaskResult(context, result);
        }
    }
}
