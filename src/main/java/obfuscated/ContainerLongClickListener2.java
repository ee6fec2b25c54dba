/*
 * Long-press handler for an audio message view holder. It passes the holder's current message to
 * the container's listener as a message long-click.
 */
package obfuscated;

import android.view.View;
import kotlin.jvm.internal.Intrinsics;

public final class ContainerLongClickListener2 implements View.OnLongClickListener {
    public final ContainerHolder container;
    public final AudioViewHolder holder;

    public ContainerLongClickListener2(ContainerHolder containerHolder, AudioViewHolder audioViewHolder) {
        this.container = containerHolder;
        this.holder = audioViewHolder;
    }

    @Override
    public final boolean onLongClick(View it) {
        ContainerHolder container = this.container;
        BaseMessageViewHolder this$0 = this.holder;
        Intrinsics.checkNotNullParameter(container, "$container");
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        container.getListener().onMessageLongClick(((MessageItem.DocumentItem) this$0.getItem()).message);
        // Returning true consumes the long press, so no ordinary click is performed after it.
        return true;
    }
}
