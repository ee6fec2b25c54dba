package obfuscated;

import android.view.View;
import kotlin.jvm.internal.Intrinsics;

/**
 * The other kinds' case of the merged ChatClickListener (another version's message row: a ContainerHolder target
 * and a ContainerScreen owner), split out unchanged when the thread screen's case 0 came into the build.
 */
public final class ContainerSecondaryClickListener implements View.OnClickListener {
  public final Object target;

  public final Object owner;

  public ContainerSecondaryClickListener(Object target, Object owner) {
    this.target = target;
    this.owner = owner;
  }

  @Override
  public final void onClick(View it) {
        ContainerHolder container = (ContainerHolder) this.target;
        ContainerScreen screen = (ContainerScreen) this.owner;
        int viewType = ContainerScreen.viewType;
        Intrinsics.checkNotNullParameter(container, "$container");
        Intrinsics.checkNotNullParameter(screen, "this$0");
        // Uses the secondary handler; ContainerScreenListener sends the same message to the
        // primary one.
        container.secondaryHandler().handle(((MessageListItem.MessageItem) screen.getData()).message);
  }
}
