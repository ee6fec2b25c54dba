package obfuscated;

import android.view.View;
import kotlin.jvm.internal.Intrinsics;

/**
 * Forwards a long-pressed message to the container's listener. Built with a StandardViewHolder it
 * calls onItemLongClick with the holder's ListVH.MessageItem message; built with a
 * PlainTextMessageViewHolder it calls onMessageLongClick with field a of the holder's p75.c data.
 */
public final class ContainerLongClickListener implements View.OnLongClickListener {
    public final ContainerHolder container;
    public final StandardViewHolder holder;
    public final PlainTextMessageViewHolder viewHolder;

    public ContainerLongClickListener(ContainerHolder containerHolder, StandardViewHolder standardViewHolder) {
        this.container = containerHolder;
        this.holder = standardViewHolder;
        this.viewHolder = null;
    }

    public ContainerLongClickListener(ContainerHolder containerHolder, PlainTextMessageViewHolder messageViewHolder) {
        this.container = containerHolder;
        this.holder = null;
        this.viewHolder = messageViewHolder;
    }

    @Override // android.view.View.OnLongClickListener
    public final boolean onLongClick(View view) {
        if (this.viewHolder != null) {
            this.container.getMessageListener().onMessageLongClick(((p75.c) this.viewHolder.getData()).a);
            // Returning true consumes the long press, so no ordinary click follows it.
            return true;
        }
        ContainerHolder containerHolder = this.container;
        BaseScreen screen = this.holder;
        Intrinsics.checkNotNullParameter(containerHolder, "$container");
        Intrinsics.checkNotNullParameter(screen, "this$0");
        // The holder's data must be a ListVH.MessageItem, or the cast throws. Returning true
        // consumes the long click.
        containerHolder.getListener().onItemLongClick(((ListVH.MessageItem) screen.getData()).message);
        return true;
    }
}
