/*
 * Holds a MessageInputView, passed in at construction, for the a_2 callback interface.
 */
package obfuscated;

import io.getstream.chat.android.ui.message.input.MessageInputView;

public final class MessageInputHolder implements MessageInputView.a_2 {

    public final MessageInputView view;

    public MessageInputHolder(MessageInputView messageInputView) {
        this.view = messageInputView;
    }
}
