/*
 * Callback that, for any non-null string, hands the message of the screen's current item to the
 * container's primary handler; the string's value is not used beyond the null check.
 */
package obfuscated;

import kotlin.jvm.internal.Intrinsics;

public final class ContainerScreenListener implements StringCallback {
  public final ContainerHolder container;

  public final ContainerScreen screen;

  @Override
  public final void onValue(String it) {
    ContainerHolder container = this.container;
    ContainerScreen screen = this.screen;
    Intrinsics.checkNotNullParameter(container, "$container");
    Intrinsics.checkNotNullParameter(screen, "this$0");
    Intrinsics.checkNotNullParameter(it, "it");
    // getData() must hold a MessageListItem.MessageItem, or this cast throws.
    container.primaryHandler().handle(((MessageListItem.MessageItem)screen.getData()).message);
  }

  public ContainerScreenListener(ContainerHolder container, ContainerScreen screen) {
    this.container = container;
    this.screen = screen;
  }
}
