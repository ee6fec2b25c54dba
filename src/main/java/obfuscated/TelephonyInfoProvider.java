/*
 * Singleton that gets telephony details by delegating to TelephonyInfoReader. appendAndSend logs
 * the whole accumulated builder, so repeated calls on one builder log growing text.
 */
package obfuscated;

import android.content.Context;
import android.telephony.TelephonyManager;

public final class TelephonyInfoProvider implements StreamChatServiceLocator {
    public static final TelephonyInfoProvider INSTANCE = new TelephonyInfoProvider();

    public static void appendAndSend(StringBuilder sb, String str, Logger2 cLogger) {
        sb.append(str);
        cLogger.log(sb.toString());
    }

    @Override
    public TelephonyInfo getTelephonyInfo(Context context, TelephonyManager telephonyManager) {
        return TelephonyInfoReader.read(context, telephonyManager);
    }
}
