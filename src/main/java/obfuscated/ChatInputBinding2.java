/*
 * Abstract data binding that holds the chat input layout's two children: the included
 * attachment-selection binding and the message input view.
 */
package obfuscated;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import app.lanravo.scene.chat.messagelist.input.CustomMessageInput;

public abstract class ChatInputBinding2 extends ViewDataBinding {

    @NonNull
    public final LayoutAttachmentSelectionBinding attachmentBinding;
    @NonNull
    public final CustomMessageInput messageInput;

    public ChatInputBinding2(Object obj, View view, LayoutAttachmentSelectionBinding attachmentBinding, CustomMessageInput customMessageInput) {
        // The 1 tells ViewDataBinding to reserve one slot for an observed local field.
        super(obj, view, 1);
        this.attachmentBinding = attachmentBinding;
        messageInput = customMessageInput;
    }
}
