/*
 * Callback that receives a finished task's name and its result.
 */
package com.moengage.core.executor;

public interface OnTaskCompleteListener {
    void onTaskComplete(String action, TaskResult result);
}
