package obfuscated;

import android.view.View;

public final class ContainerLongClickListener implements View.OnLongClickListener {
    public final ContainerHolder container;
    public final StandardViewHolder holder;

    public ContainerLongClickListener(ContainerHolder containerHolder, StandardViewHolder standardViewHolder) {
        this.container = containerHolder;
        this.holder = standardViewHolder;
    }

    @Override // android.view.View.OnLongClickListener
    public final boolean onLongClick(View view) {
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
