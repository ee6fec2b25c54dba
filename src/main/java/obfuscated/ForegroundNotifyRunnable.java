/*
 * Captures a foreground service, a notification id and a notification so that, when run, the
 * service's notification manager posts that notification under that id.
 */
package obfuscated;

import android.app.Notification;

import androidx.work.impl.foreground.SystemForegroundService;

public final class ForegroundNotifyRunnable implements Runnable {

    public final SystemForegroundService service;

    public final int notificationId;

    public final Notification notification;

    public ForegroundNotifyRunnable(SystemForegroundService service, int id, Notification notification) {
        this.service = service;
        this.notificationId = id;
        this.notification = notification;
    }

    @Override
    public final void run() {
        // Posting again with an id already shown replaces that notification instead of adding a
        // second one.
        this.service.mNotificationManager.notify(this.notificationId, this.notification);
    }
}
