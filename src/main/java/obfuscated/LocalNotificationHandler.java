package obfuscated;

import android.content.Context;

/**
 * Shows a local notification from its payload (the JSON of one LocalNotificationData entry).
 */
public interface LocalNotificationHandler {
    void showNotification(Context context, String message);
}
