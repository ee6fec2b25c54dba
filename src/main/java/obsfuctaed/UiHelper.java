package obsfuctaed;

import com.moengage.core.Logger;

/**
 * Logging helpers the MoEngage FCM and rich-push files call: the tag and message are joined in the given
 * builder and sent to the SDK's Logger.
 */
public final class UiHelper {

    public static void logError(StringBuilder builder, String tag, String message, Exception e) {
        Logger.error(builder.append(tag).append(message).toString(), e);
    }

    public static void logException(StringBuilder builder, String tag, String message, Exception e) {
        Logger.logException(builder.append(tag).append(message).toString(), e);
    }
}
