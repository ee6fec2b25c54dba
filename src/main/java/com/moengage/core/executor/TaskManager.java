package com.moengage.core.executor;

import androidx.annotation.NonNull;

import com.moengage.core.Logger;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * Singleton that queues ITask objects on TaskProcessor. It records task tags so that a unique task
 * with the same tag is refused while that one is queued or running; a finished task's tag is
 * released.
 */
public class TaskManager {

    public Set<String> queuedTaskIds = Collections.synchronizedSet(new HashSet<String>());
    public static TaskManager instance;

    private TaskManager() {
    }

    public static TaskManager getInstance() {
        if (instance == null) {
            synchronized (TaskManager.class) {
                if (instance == null) {
                    instance = new TaskManager();
                }
            }
        }
        return instance;
    }

    /**
     * This method will queue the task to be executed asynchronously in a background thread.
     *
     * @param task supplied task to be executed asynchronously.
     */
    public synchronized boolean addTask(@NonNull ITask task) {
        Logger.verbose("Core_TaskManager " + "addTaskToQueue() Trying to add "
                + task.getTaskName() + " to the queue");
        if (canQueueTask(task)) {
            Logger.verbose(task.getTaskName() + " added to queue");
            // The tag is recorded even for non-unique tasks. canQueueTask only consults it when
            // isUnique() is true.
            queuedTaskIds.add(task.getTaskName());
            // Start processing only if no task is currently running.
            // A running task is not interrupted. The queue is drained from its head when
            // processing starts.
            TaskProcessor.getInstance().enqueue(task);
            return true;
        } else {
            Logger.verbose("Core_TaskManager " + "addTaskToQueue() Task is already queued."
                    + " Cannot add it to queue. Task : " + task.getTaskName());
            return false;
        }
    }

    /**
     * This method will add a task to the beginning of the queue and start processing the queue
     * if no task is currently running.
     *
     * @param task {@link ITask}
     */
    public synchronized boolean addTaskToBeginning(@NonNull ITask task) {
        // A null task is refused with false rather than throwing.
        if (task == null) {
            return false;
        }
        Logger.verbose("Core_TaskManager " + "addTaskToQueueBeginning() "
                + "Trying to add " + task.getTaskName() + " to the queue");
        if (canQueueTask(task)) {
            Logger.verbose("Core_TaskManager " + "addTaskToQueueBeginning() "
                    + task.getTaskName() + " added to beginning of queue");
            queuedTaskIds.add(task.getTaskName());
            // enqueueFirst makes this the next task taken, ahead of everything already waiting. A
            // task that is already running keeps running.
            TaskProcessor.getInstance().enqueueFirst(task);
            return true;
        } else {
            Logger.verbose("Core_TaskManager "
                    + "addTaskToQueueBeginning() : Task is already queued."
                    + " Cannot add it to queue.");
            return false;
        }
    }

    /**
     * Executes the given task asynchronously on a background thread.
     *
     * @param task to be executed.
     */
    public void executeTask(@NonNull final Task task) {
        TaskProcessor processor = TaskProcessor.getInstance();
        // Runs directly on the executor, bypassing taskQueue, the tag record and the uniqueness
        // check.
        processor.executor.execute(new Runnable() {
            @Override
            public void run() {
                task.execute();
            }
        });
    }

    /**
     * Non-unique tasks are always accepted. Unique ones are accepted only while no task with the
     * same tag has been recorded.
     */
    public final boolean canQueueTask(ITask task) {
        if (!task.isUnique()) {
            return true;
        } else {
            return !queuedTaskIds.contains(task.getTaskName());
        }
    }

    /**
     * Submits straight to the executor and skips taskQueue ordering. It still honours and records
     * the unique tag, so a later task with the same tag is refused until this one has run.
     */
    public synchronized boolean startTask2(@NonNull final ITask task) {
        if (task == null) {
            return false;
        }
        Logger.verbose("Core_TaskManager startTask() : Try to start task " + task.getTaskName());
        if (canQueueTask(task)) {
            Logger.verbose("Core_TaskManager " + "Starting task " + task.getTaskName());
            queuedTaskIds.add(task.getTaskName());
            TaskProcessor processor = TaskProcessor.getInstance();
            processor.executor.submit(new Runnable() {
                @Override
                public void run() {
                    task.execute();
                    queuedTaskIds.remove(task.getTaskName());
                }
            });
            return true;
        } else {
            Logger.verbose("Core_TaskManager startTask() : Cannot start task. Task is already in "
                    + "progress or queued. " + task.getTaskName());
            return false;
        }
    }
}
