/*
 * Turns a string callback into a selection on the container's listener. The received string is
 * only null-checked. The value passed on comes from the owner's current data at call time.
 */
package obfuscated;

import kotlin.jvm.internal.Intrinsics;

public final class ContainerClickForwarder implements StringCallback {
    public final ContainerHolder container;
    public final PollViewHolder owner;

    @Override
    public final void onValue(String s) {
        ContainerHolder container = this.container;
        BaseScreen owner = this.owner;
        Intrinsics.checkNotNullParameter(container, "$container");
        Intrinsics.checkNotNullParameter(owner, "this$0");
        Intrinsics.checkNotNullParameter(s, "it");
        // The owner's data must be a MessageItem.DocumentItem; any other item type throws
        // ClassCastException.
        container.getListener().onSelected(((MessageItem.DocumentItem) owner.getData()).value);
    }

    public ContainerClickForwarder(ContainerHolder container, PollViewHolder owner) {
        this.container = container;
        this.owner = owner;
    }
}
