/*
 * Groups several small callbacks in one class: a mute-user handler that always throws, a time-gap
 * test between two chat messages, a step-name lookup and a telephony-info factory. Four shared
 * instances are exposed as static fields.
 */
package obfuscated;

import android.content.Context;
import android.telecom.TelecomManager;
import android.telephony.TelephonyManager;

import io.getstream.chat.android.client.models.Message;
import io.getstream.chat.android.client.models.User;
import io.getstream.chat.android.ui.message.list.MessageListView;

public final class ChatCallbacks implements BindingHost.Callback, MessageListView.k, MessageListView.n0, TelephonyInfoFactory {

    @Override
    public void a(User it2) {
        // The exception is thrown whenever this default handler runs in place of a real one.
        throw new IllegalStateException("onMuteUserHandler must be set.");
    }

    // True when there is no previous message or more than four hours passed since it.
    @Override
    public boolean b(Message message, Message message1) {
        // 14400000 ms is 4 × 60 × 60 × 1000. message1 must not be null. For example, messages at
        // 10:00 and 14:00:01 are 14401000 ms apart, so this returns true.
        return message == null || (EmojiDataSource.createdAt(message1).getTime() - EmojiDataSource.createdAt(message).getTime()) > 14400000L;
    }

    public static String stepName(int s) {
        return OnboardingRouterKt.stepName(s);
    }

    @Override
    public TelephonyInfo create(Context context, TelephonyManager telephonyManager) {
        TelecomManager telecomManager = (TelecomManager) context.getSystemService("telecom");
        // Any Throwable raised while building DefaultTelephonyInfo gives a null result, so callers
        // must handle null.
        try {
            return new DefaultTelephonyInfo(context);
        } catch (Throwable th) {
            return null;
        }
    }

    public static final ChatCallbacks primary = new ChatCallbacks();
    public static final ChatCallbacks secondary = new ChatCallbacks();
    public static final ChatCallbacks tertiary = new ChatCallbacks();
    public static final ChatCallbacks quaternary = new ChatCallbacks();
}
