package obfuscated;

import android.content.Context;

import com.google.firebase.FirebaseCommonRegistrar;

import io.getstream.chat.android.client.models.Message;
import io.getstream.chat.android.ui.message.list.MessageListView;

public final class GiphyMessageListDefaults implements RegistrarValues.Resolver, MessageListView.l {
    public static final GiphyMessageListDefaults INSTANCE = new GiphyMessageListDefaults();
    public static final GiphyMessageListDefaults ALTERNATE = new GiphyMessageListDefaults();

    /**
     * Appends to the caller's builder, so repeated calls accumulate, and the returned string holds
     * everything already in it.
     */
    public static String appendAndBuild(StringBuilder builder, int value, String suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }

    public static StringBuilder concat(String prefix, TextPart part, String suffix) {
        return new StringBuilder().append(prefix).append(part).append(suffix);
    }

    /**
     * Always throws IllegalStateException, so any send reaching this default fails until a real
     * handler is set.
     */
    @Override
    public void a(Message message, GameCommand gameCommand) {
        throw new IllegalStateException("onSendGiphyHandler must be set.");
    }

    // Throws for values other than 1 and 2.
    public static String orderName(int order) {
        if (order == 1) {
            return "LowerIsBetter";
        }
        if (order != 2) {
            throw null;
        }
        return "HigherIsBetter";
    }

    /**
     * Unlike orderName, any value other than 1 or 2 gives the literal text "null" instead of
     * throwing.
     */
    public static String orderToString(int order) {
        if (order == 1) {
            return "LowerIsBetter";
        }
        if (order == 2) {
            return "HigherIsBetter";
        }
        return "null";
    }

    @Override
    public String resolveRegistrarName(Object o) {
        // The argument is cast to Context, so any other type throws ClassCastException.
        return FirebaseCommonRegistrar.a((Context) o);
    }
}
