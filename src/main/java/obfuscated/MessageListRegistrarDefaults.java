/*
 * Stateless object that serves both as a Firebase registrar name resolver and as the message
 * list's giphy send handler. INSTANCE and ALTERNATE are separate objects with identical behavior.
 */
package obfuscated;

import android.content.Context;

import com.google.firebase.FirebaseCommonRegistrar;

import io.getstream.chat.android.client.models.Message;
import io.getstream.chat.android.ui.message.list.MessageListView;

/**
 * The message list's default giphy send handler and the Firebase registrar name resolver that
 * shared GiphyMessageListDefaults.
 */
public final class MessageListRegistrarDefaults implements RegistrarValues.Resolver, MessageListView.l {
    public static final MessageListRegistrarDefaults INSTANCE = new MessageListRegistrarDefaults();
    public static final MessageListRegistrarDefaults ALTERNATE = new MessageListRegistrarDefaults();

    public static StringBuilder concat(String prefix, TextPart part, String suffix) {
        // append(Object) uses the part's toString; a null prefix or suffix is appended as the text
        // "null".
        return new StringBuilder().append(prefix).append(part).append(suffix);
    }

    @Override
    public void a(Message message, GameCommand gameCommand) {
        // Always throws, so a list left with this handler fails on its first giphy send.
        throw new IllegalStateException("onSendGiphyHandler must be set.");
    }

    @Override
    public String resolveRegistrarName(Object o) {
        // The argument must be a Context; anything else throws ClassCastException before the
        // Firebase call is reached.
        return FirebaseCommonRegistrar.a((Context) o);
    }
}
