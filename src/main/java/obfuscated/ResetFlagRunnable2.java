/*
 * Runnable that sets the held activity's exitPressedOnce field back to false on whichever thread
 * runs it.
 */
package obfuscated;

import app.lanravo.revamp.activity.HomeGenericActivity;

public final class ResetFlagRunnable2 implements Runnable {
    public final HomeGenericActivity activity;

    public ResetFlagRunnable2(HomeGenericActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        activity.exitPressedOnce = false;
    }

}
