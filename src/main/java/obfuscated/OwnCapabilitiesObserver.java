/*
 * Forwards each value a live source emits to a message input view as its set of own capabilities.
 */
package obfuscated;

import io.getstream.chat.android.ui.message.input.MessageInputView;

import java.util.Set;
import kotlin.jvm.internal.Intrinsics;

public final class OwnCapabilitiesObserver implements ValueObserver {
    public final MessageInputView view;

    public OwnCapabilitiesObserver(MessageInputView messageInputView) {
        this.view = messageInputView;
    }

    @Override
    public final void onChanged(Object obj) {
        MessageInputView messageInputView = this.view;
        Intrinsics.checkNotNullParameter(messageInputView, "$view");
        // A null value throws before the view is touched, and a value that is not a Set fails the
        // cast with ClassCastException.
        Intrinsics.checkNotNullExpressionValue(obj, "it");
        messageInputView.setOwnCapabilities((Set) obj);
    }
}
