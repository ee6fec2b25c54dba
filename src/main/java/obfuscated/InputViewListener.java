/*
 * Holds a MessageInputView so it can serve as that view's g listener type, adding no logic of its
 * own.
 */
package obfuscated;

import io.getstream.chat.android.ui.message.input.MessageInputView;

public final class InputViewListener implements MessageInputView.g {
    public final MessageInputView messageInputView;

    public InputViewListener(MessageInputView messageInputView) {
        this.messageInputView = messageInputView;
    }
}
