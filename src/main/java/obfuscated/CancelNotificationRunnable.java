/*
 * A Runnable that, when run, calls cancel with a stored notification id on the r field of a
 * SystemForegroundService.
 */
package obfuscated;

import androidx.work.impl.foreground.SystemForegroundService;

public final class CancelNotificationRunnable implements Runnable {
    public final SystemForegroundService service;
    public final int notificationId;

    public CancelNotificationRunnable(SystemForegroundService systemForegroundService, int i) {
        this.service = systemForegroundService;
        this.notificationId = i;
    }

    @Override
    public final void run() {
        SystemForegroundService this_run = this.service;
        // The id is fixed at construction, so the runnable can be posted elsewhere and still
        // cancel the same notification later.
        this_run.r.cancel(this.notificationId);
    }
}
