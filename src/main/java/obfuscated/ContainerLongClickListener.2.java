package obfuscated;

import android.view.View;

/**
 * Forwards the long-pressed message, field a of the holder's p75.c data, to the container's
 * message listener.
 */
public final class ContainerLongClickListener implements View.OnLongClickListener {
    public final ContainerHolder container;
    public final PlainTextMessageViewHolder viewHolder;

    public ContainerLongClickListener(ContainerHolder containerHolder, PlainTextMessageViewHolder messageViewHolder) {
        this.container = containerHolder;
        this.viewHolder = messageViewHolder;
    }

    @Override
    public final boolean onLongClick(View view) {
        this.container.getMessageListener().onMessageLongClick(((p75.c) this.viewHolder.getData()).a);
        // Returning true consumes the long press, so no ordinary click follows it.
        return true;
    }
}
