/*
 * Runs queued ITask objects one after another through a shared singleton. enqueue appends a task
 * and enqueueFirst pushes one to the front; both then call startIfIdle, which starts a chain only
 * when no task is current. Each chain step polls the head and runs it on the cached thread pool. A
 * finally block then polls again, so the next task starts after the previous one ends or throws.
 * When the queue empties, currentTask becomes null and the next enqueue restarts the chain.
 */
package com.moengage.core.executor;

import android.text.TextUtils;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.concurrent.BlockingDeque;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingDeque;

public class TaskProcessor {
    public static TaskProcessor instance;
    public ExecutorService executor;
    public final Object lock = new Object();
    public ArrayList<WeakReference<OnTaskCompleteListener>> listeners;
    public BlockingDeque<ITask> taskQueue;
    public ITask currentTask;

    public TaskProcessor() {
        executor = Executors.newCachedThreadPool();
        taskQueue = new LinkedBlockingDeque<>();
        listeners = new ArrayList<>();
    }

    public static synchronized TaskProcessor getInstance() {
        if (instance == null) {
            instance = new TaskProcessor();
        }
        return instance;
    }

    public void enqueue(ITask task) {
        if (task != null) {
            taskQueue.add(task);
            startIfIdle();
        }
    }

    public void enqueueFirst(ITask task) {
        if (task != null) {
            taskQueue.addFirst(task);
            startIfIdle();
        }
    }

    public final synchronized void executeNext() {
        currentTask = taskQueue.poll();

        if (currentTask != null) {
            executor.submit(new Runnable() {
                @Override
                public void run() {
                    try {
                        runTask(currentTask);
                    } finally {
                        executeNext();
                    }
                }
            });
        }
    }

    public synchronized void startIfIdle() {
        if (currentTask == null) {
            executeNext();
        }
    }

    /**
     * Releases the task's name from TaskManager's queued set before notifying, then always calls
     * deliverResult; a null or empty name skips only the listeners.
     */
    public final void runTask(final ITask task) {
        final TaskResult result = task.execute();
        String type = task.getTaskName();
        // The finished task's tag is released, so a unique task of that name can be queued again.
        TaskManager.getInstance().queuedTaskIds.remove(type);

        if (!TextUtils.isEmpty(type)) {
            notifyListeners(type, result);
        }

        task.deliverResult(result);
    }

    public void addListener(OnTaskCompleteListener listener) {
        synchronized (lock) {
            listeners.add(new WeakReference<OnTaskCompleteListener>(listener));
        }
    }

    /**
     * Holds lock while calling back, so listeners run on the worker thread and addListener waits
     * until they return; cleared references are skipped, not removed.
     */
    public void notifyListeners(String task, TaskResult result) {
        synchronized (lock) {

            if (listeners != null) {
                for (WeakReference<OnTaskCompleteListener> listener : listeners) {
                    if (listener.get() != null) {
                        listener.get().onTaskComplete(task, result);
                    }
                }
            }

        }
    }

}
