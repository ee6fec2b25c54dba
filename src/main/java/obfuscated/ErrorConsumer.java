/*
 * Holds a shared consumer instance plus two static helpers. One appends an index to a prefix; the
 * other copies a notification's screen type and target id into an Intent under keys the caller
 * supplies.
 */
package obfuscated;

import android.content.Intent;

import app.lanravo.revamp.model.LocalNotificationData;

public final class ErrorConsumer implements ValueConsumer, io.reactivex.functions.Consumer<Object> {
    public static final ErrorConsumer INSTANCE = new ErrorConsumer();

    public static String appendIndex(String prefix, int index) {
        return prefix + index;
    }

    public static void putNotificationExtras(LocalNotificationData.LocalNotificationsList localNotificationsList, Intent intent, String screenTypeKey, String targetIdKey) {
        // putExtra returns the Intent, so the two extras are chained in one statement.
        intent.putExtra(screenTypeKey, localNotificationsList.getScreenType()).putExtra(targetIdKey, localNotificationsList.getTargetId());
    }

    @Override
    public void accept(Object obj) {
        // the error itself is dropped
        Throwable error = (Throwable) obj;
        HandshakeConfig.HandshakeSettings settings = HandshakeConfig.settings;
    }
}
