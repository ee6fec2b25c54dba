/*
 * Click listener that holds a chat thread activity together with one attachment and its message.
 * On click it passes that pair to the activity's media attachment preview handler, so each
 * previewed attachment needs its own listener instance.
 */
package obfuscated;

import android.view.View;

import app.lanravo.scene.chat.thread.ChatThreadActivity;

import io.getstream.chat.android.client.models.Attachment;
import io.getstream.chat.android.client.models.Message;

public final class AttachmentClickListener5 implements android.view.View.OnClickListener {
    public final ChatThreadActivity activity;
    public final Attachment attachment;
    public final Message message;

    public AttachmentClickListener5(final ChatThreadActivity activity, final Attachment attachment, final Message message) {
        this.activity = activity;
        this.attachment = attachment;
        this.message = message;
    }

    @Override
    public final void onClick(final View view) {
        this.activity.onMediaAttachmentPreviewClick(this.attachment, this.message);
    }
}
