package obfuscated;

import android.content.Context;

import app.lanravo.revamp.model.LocalNotificationData;

/**
 * Reads the payload as one LocalNotificationData entry and hands it to the helper on the thread that runs it.
 */
public final class NotificationRunnable implements Runnable {
    public final NotificationHelper helper;
    public final Context context;
    public final String message;

    public NotificationRunnable(NotificationHelper helper, Context context, String message) {
        this.helper = helper;
        this.context = context;
        this.message = message;
    }

    @Override
    public final void run() {
        LocalNotificationData.LocalNotificationsList data = JsonEncoder.gson.fromJson(message, LocalNotificationData.LocalNotificationsList.class);
        if (data != null) {
            helper.handleLocalNotification(context, data);
        }
    }
}
