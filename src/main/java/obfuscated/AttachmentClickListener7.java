/*
 * Click handler tied to one attachment of one chat message. On each click it passes that
 * attachment and message to the openAttachment method of the ChatThreadActivity stored at
 * construction.
 */
package obfuscated;

import android.view.View;

import app.lanravo.scene.chat.thread.ChatThreadActivity;

import io.getstream.chat.android.client.models.Attachment;
import io.getstream.chat.android.client.models.Message;
import kotlin.jvm.internal.Intrinsics;

public final class AttachmentClickListener7 implements View.OnClickListener {
    public final ChatThreadActivity activity;
    public final Attachment attachment;
    public final Message message;

    public AttachmentClickListener7(ChatThreadActivity chatThreadActivity, Attachment attachment, Message message) {
        this.activity = chatThreadActivity;
        this.attachment = attachment;
        this.message = message;
    }

    @Override
    public final void onClick(View view) {
        ChatThreadActivity chatThreadActivity = this.activity;
        Attachment attachment = this.attachment;
        Message message = this.message;
        ChatThreadActivity.Companion companion = ChatThreadActivity.Companion;
        // These null checks run on every click. A null given to the constructor therefore throws
        // here, not when the listener is created.
        Intrinsics.checkNotNullParameter(chatThreadActivity, "this$0");
        Intrinsics.checkNotNullParameter(attachment, "$attachment");
        Intrinsics.checkNotNullParameter(message, "$message");
        chatThreadActivity.openAttachment(attachment, message);
    }
}
