/*
 * Gathers small stateless helpers, reached through three shared instances of one class. They are a
 * message handler that refuses to run, string, null-check and hash utilities, a provider-name
 * lookup, and a component mapper that delegates to FirebaseInstallationsRegistrar.
 */
package obfuscated;

import android.content.Context;
import android.telephony.TelephonyManager;

import com.google.firebase.installations.FirebaseInstallationsRegistrar;

import io.getstream.chat.android.client.models.Message;
import io.getstream.chat.android.ui.message.list.MessageListView;

import java.util.Date;
import kotlin.jvm.internal.Intrinsics;

public final class DefaultHandlers implements ResultMapper, MessageListView.s, StreamChatServiceLocator {
    public static final DefaultHandlers INSTANCE = new DefaultHandlers();
    public static final DefaultHandlers SECOND_INSTANCE = new DefaultHandlers();
    public static final DefaultHandlers THIRD_INSTANCE = new DefaultHandlers();

    @Override
    public void a(Message message) {
        KProperty[] properties = MessageListView.W0;
        Intrinsics.checkNotNullParameter(message, "it");
        // Fails on every call once the message passes the null check.
        throw new IllegalStateException("onMessageFlagHandler must be set.");
    }

    public static String concat(String str, Object obj) {
        return str + obj;
    }

    /**
     * Throws a NullPointerException naming parameter str when i is zero, with Intrinsics frames
     * stripped from its stack trace. Any other value returns quietly.
     */
    public static void requireNonNull(int i, String str) {
        if (i == 0) {
            NullPointerException npe = new NullPointerException(Intrinsics.createParameterIsNullExceptionMessage(str));
            Intrinsics.sanitizeStackTrace(npe, Intrinsics.class.getName());
            throw npe;
        }
    }

    public static int combineHash(Date date, int seed, int multiplier) {
        // Int arithmetic wraps on overflow. Example: a hash of 10, seed 3 and multiplier 31 give
        // 403.
        return (date.hashCode() + seed) * multiplier;
    }

    public static String providerName(int i) {
        if (i == 1) {
            return "facebook";
        }
        if (i == 2) {
            return "google";
        }
        if (i == 3) {
            return "truecaller";
        }
        // Any value other than 1, 2 or 3 ends here and throws a NullPointerException.
        throw null;
    }

    @Override
    public Object map(ComponentContainer container) {
        return FirebaseInstallationsRegistrar.a(container);
    }

    @Override
    public TelephonyInfo getTelephonyInfo(Context context, TelephonyManager telephonyManager) {
        try {
            throw new RuntimeException("Stub!");
        } catch (Throwable ignored) {
            return null;
        }
    }
}
