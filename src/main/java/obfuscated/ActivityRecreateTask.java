/*
 * Recreates the held activity when run, but only if it is not already finishing and o7.b returns
 * false for it.
 */
package obfuscated;

import android.app.Activity;

public final class ActivityRecreateTask implements Runnable {
    public final Activity activity;

    public ActivityRecreateTask(Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        if (!this.activity.isFinishing() && !o7.b(this.activity)) {
            this.activity.recreate();
        }
    }
}
