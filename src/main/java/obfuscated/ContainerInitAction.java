/*
 * Deferred action that, when released, registers the message item from a file-attachment view
 * holder's current data with a container.
 */
package obfuscated;

import kotlin.jvm.internal.Intrinsics;

public final class ContainerInitAction implements Releasable2 {
    public final ContainerHolder container;
    public final FileAttachmentsViewHolder fileHolder;

    @Override
    public final void release() {
        ContainerHolder containerHolder = this.container;
        BaseScreen fileAttachmentsViewHolder = this.fileHolder;
        Intrinsics.checkNotNullParameter(containerHolder, "$container");
        Intrinsics.checkNotNullParameter(fileAttachmentsViewHolder, "this$0");
        // The holder's data is read at release time, not at construction, and must be a
        // MessageListItem.MessageItem or the cast fails; null fields are already rejected by the
        // checks above.
        containerHolder.getContainer().register(((MessageListItem.MessageItem) fileAttachmentsViewHolder.getData()).item);
    }

    public ContainerInitAction(ContainerHolder containerHolder, FileAttachmentsViewHolder fileAttachmentsViewHolder) {
        this.container = containerHolder;
        this.fileHolder = fileAttachmentsViewHolder;
    }
}
