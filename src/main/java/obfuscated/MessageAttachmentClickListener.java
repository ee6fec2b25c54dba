/*
 * On click, finds the first attachment of the message shown by the held view holder. If there is
 * one, it passes that message and attachment to the container's attachment click listener.
 */
package obfuscated;

import android.view.View;

import io.getstream.chat.android.client.models.Attachment;
import kotlin.jvm.internal.Intrinsics;

public final class MessageAttachmentClickListener implements View.OnClickListener {
    public final PollViewHolder messageView;
    public final ContainerHolder container;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // The holder is cast to BaseScreen to reach getItem. The item must then be a
        // MessageListItem.MessageItem, or the cast below throws ClassCastException.
        BaseScreen messageView = (BaseScreen) this.messageView;
        ContainerHolder container = this.container;
        Intrinsics.checkNotNullParameter(messageView, "this$0");
        Intrinsics.checkNotNullParameter(container, "$container");
        Attachment attachment = CollectionUtils.firstOrNull(((MessageListItem.MessageItem) messageView.getItem()).message.getAttachments());
        // A message with no attachments makes the click do nothing.
        if (attachment != null) {
            container.getAttachmentClickListener().onAttachmentClick(((MessageListItem.MessageItem) messageView.getItem()).message, attachment);
        }
    }

    public MessageAttachmentClickListener(PollViewHolder pollViewHolder, ContainerHolder containerHolder) {
        this.messageView = pollViewHolder;
        this.container = containerHolder;
    }
}
