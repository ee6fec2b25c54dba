/*
 * Offers two shared handler instances that create telephony info providers and refuse message
 * unpinning, plus a helper that appends three strings to a builder.
 */
package obfuscated;

import android.content.Context;
import android.telephony.TelephonyManager;

import io.getstream.chat.android.client.models.Message;
import io.getstream.chat.android.ui.message.list.MessageListView;

public final class DefaultMessageListHandler implements MessageListView.b0, StreamChatServiceLocator {
    public static final DefaultMessageListHandler DEFAULT = new DefaultMessageListHandler();
    public static final DefaultMessageListHandler FALLBACK = new DefaultMessageListHandler();

    /**
     * Returns the builder's whole content, including anything already in it: a builder holding
     * "x", given "a", "b" and "c", yields "xabc".
     */
    public static String appendAll(StringBuilder builder, String first, String second, String third) {
        builder.append(first);
        builder.append(second);
        builder.append(third);
        return builder.toString();
    }

    @Override
    public TelephonyInfo createProvider(Context context, TelephonyManager telephonyManager) {
        try {
            return new ContextTelephonyInfo(context);
        }
        catch(Throwable ignored) {
        }
        return null;
    }

    @Override
    public void a(Message message) {
        KProperty<Object>[] properties = MessageListView.W0;
        throw new IllegalStateException("onMessageUnpinHandler must be set.");
    }
}
