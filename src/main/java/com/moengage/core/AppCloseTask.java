/*
 * Task that, when executed, passes its context to the dispatcher's close-time call between two log
 * lines. Any exception is logged and swallowed, so execute returns the inherited result b whether
 * or not the call succeeded.
 */
package com.moengage.core;

import android.content.Context;

import com.moengage.core.executor.SDKTask;
import com.moengage.core.executor.TaskResult;

public class AppCloseTask extends SDKTask {

    public AppCloseTask(Context context) {
        super(context);
    }

    @Override
    public TaskResult execute() {
        try {
            Logger.e("Core_AppCloseTask execute() : Executing.");
            MoEDispatcher.c(a).f();
            Logger.e("Core_AppCloseTask execute() : Completed.");
        } catch (Exception e) {
            Logger.c("Core_AppCloseTask execute() : Exception: ", e);
        }
        return b;
    }

    @Override
    public boolean a() {
        return false;
    }

    @Override
    public String b() {
        // Fixed tag for this task, paired with APP_OPEN in the open task.
        return "APP_CLOSE";
    }
}
