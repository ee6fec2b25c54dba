/*
 * A click hands the attachment and message captured at construction to the thread activity's
 * openAttachment. Before the call, all three captured values are checked for null through Kotlin's
 * parameter intrinsics, which fail on a null rather than passing it on.
 */
package obfuscated;

import android.view.View;

import app.lanravo.scene.chat.thread.ChatThreadActivity;

import io.getstream.chat.android.client.models.Attachment;
import io.getstream.chat.android.client.models.Message;
import kotlin.jvm.internal.Intrinsics;

public final class AttachmentClickListener6 implements View.OnClickListener {
    public final ChatThreadActivity activity;
    public final Attachment attachment;
    public final Message message;

    public AttachmentClickListener6(ChatThreadActivity chatThreadActivity, Attachment attachment, Message message) {
        this.activity = chatThreadActivity;
        this.attachment = attachment;
        this.message = message;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        ChatThreadActivity chatThreadActivity = this.activity;
        Attachment attachment = this.attachment;
        Message message = this.message;
        ChatThreadActivity.Companion companion = ChatThreadActivity.Companion;
        Intrinsics.checkNotNullParameter(chatThreadActivity, "this$0");
        Intrinsics.checkNotNullParameter(attachment, "$attachment");
        Intrinsics.checkNotNullParameter(message, "$message");
        chatThreadActivity.openAttachment(attachment, message);
    }
}
