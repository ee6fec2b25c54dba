/*
 * Forwards a string callback into an action on a container. The incoming string is only
 * null-checked. The value actually performed comes from the parent screen's current list item.
 */
package obfuscated;

import kotlin.jvm.internal.Intrinsics;

public final class ContainerActionListener implements StringCallback {
   public final ContainerHolder container;
   public final AudioViewHolder parent;

   @Override
   public void onValue(String value) {
      ContainerHolder holder = this.container;
      BaseScreen screen = this.parent;
      Intrinsics.checkNotNullParameter(holder, "$container");
      Intrinsics.checkNotNullParameter(screen, "this$0");
      Intrinsics.checkNotNullParameter(value, "it");
      // The cast assumes the screen's data is a MessageListItem; any other data type throws
      // ClassCastException here.
      ScreenState.MessageListItem item = (ScreenState.MessageListItem)screen.getData();
      holder.getActions().perform(item.value);
   }

   public ContainerActionListener(ContainerHolder container, AudioViewHolder parent) {
      this.container = container;
      this.parent = parent;
   }
}
