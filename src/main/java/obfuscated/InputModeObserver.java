/*
 * Switches a MessageInputView's input mode from an observed Message. A non-null message selects
 * InputMode.c wrapping it, and null selects InputMode.b.a.
 */
package obfuscated;

import io.getstream.chat.android.client.models.Message;
import io.getstream.chat.android.ui.message.input.MessageInputView;
import kotlin.jvm.internal.Intrinsics;

public final class InputModeObserver implements ValueObserver {
    public final MessageInputView view;

    public InputModeObserver(MessageInputView view) {
        this.view = view;
    }

    @Override
    public final void onChanged(Object value) {
        MessageInputView view = this.view;
        // A value that is not a Message throws ClassCastException, while null selects the second
        // mode.
        Message message = (Message) value;
        Intrinsics.checkNotNullParameter(view, "$view");
        if (message != null) {
            view.setInputMode(new MessageInputView.InputMode.c(message));
        } else {
            view.setInputMode(MessageInputView.InputMode.b.a);
        }
    }
}
