/*
 * A long-click callback on a file attachment row that passes the row's message to the container's
 * long-click listener.
 */
package obfuscated;

import android.view.View;

public final class LongClickHandler implements View.OnLongClickListener
{
    public final ContainerHolder container;
    public final FileAttachmentsViewHolder owner;

    @Override
    public final boolean onLongClick(View view)
    {
        ContainerHolder container = this.container;
        BaseMessageViewHolder owner = this.owner;
        // getData must hold a MessageItem here, or the cast fails.
        container.getListeners().onMessageLongClick(((MessageListItem.MessageItem) owner.getData()).message);
        // Returning true consumes the long click, so no further long-click handling runs.
        return true;
    }

    public LongClickHandler(ContainerHolder container, FileAttachmentsViewHolder owner)
    {
        this.container = container;
        this.owner = owner;
    }
}
