/*
 * Adds two unique tasks with the same name one after the other and expects both to run, once the
 * first is fully finished.
 */
package com.moengage.core.executor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import app.lanravo.testing.Device;

import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A unique task is refused only while one of its name waits or runs: once it has run, it is taken again. */
@RunWith(RobolectricTestRunner.class)
public class TaskManagerTest {

    /**
     * Makes a task that is always ready, counts each execute in runs and returns no result; every
     * copy reports the given name and isUnique true.
     */
    static ITask unique(String name, AtomicInteger runs) {
        return new ITask() {
            @Override public String getTaskName() { return name; }
            @Override public boolean isReady() { return true; }
            @Override public TaskResult execute() { runs.incrementAndGet(); return null; }
            @Override public void deliverResult(TaskResult result) { }
            @Override public boolean isUnique() { return true; }
        };
    }

    @Test
    public void aUniqueTaskRunsAgainOnceTheFirstHasRun() throws InterruptedException {
        AtomicInteger runs = new AtomicInteger();
        assertTrue(TaskManager.getInstance().addTask(unique("SYNC_CONFIG_TEST", runs)));
        // runs reaches 1 inside execute, so the test also waits for currentTask to clear before
        // adding a second task with the same name.
        assertTrue(Device.waitUntil(() -> runs.get() == 1 && TaskProcessor.getInstance().currentTask == null, 5_000));
        assertTrue(TaskManager.getInstance().addTask(unique("SYNC_CONFIG_TEST", runs)));
        assertTrue(Device.waitUntil(() -> runs.get() == 2, 5_000));
        assertEquals(2, runs.get());
    }
}
