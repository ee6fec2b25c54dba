/*
 * On a click, takes the user of the message bound to this view holder and gives it to the
 * container's user-click listener.
 */
package obfuscated;

import android.view.View;
import kotlin.jvm.internal.Intrinsics;

public final class ProfileClickListener implements View.OnClickListener {
  public final ContainerHolder container;
  public final AudioViewHolder host;

  public  ProfileClickListener(final ContainerHolder container, final AudioViewHolder host) {
    this.container = container;
    this.host = host;
  }

  @Override
  public final void onClick(final View view) {
    final ContainerHolder $container = this.container;
      final  BaseScreen this$0 = this.host;
      Intrinsics.checkNotNullParameter($container, "$container");
    Intrinsics.checkNotNullParameter(this$0, "this$0");
    // The holder's data must be a message item, or the cast throws ClassCastException.
    $container.getUserClickListener().onUserClick(((ChatListItem.MessageItem)this$0.getData()).message.getUser());
  }
}
