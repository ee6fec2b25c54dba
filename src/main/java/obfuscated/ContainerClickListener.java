/*
 * Click handler that passes the user of the message shown in a plain text view holder to the
 * container's listener through onUserClick.
 */
package obfuscated;

import android.view.View;
import kotlin.jvm.internal.Intrinsics;

public final class ContainerClickListener implements View.OnClickListener {
   public final ContainerHolder container;
   public final PlainTextMessageViewHolder holder;

   public ContainerClickListener(ContainerHolder container, PlainTextMessageViewHolder holder) {
      this.container = container;
      this.holder = holder;
   }

   @Override
   public final void onClick(View view) {
      ContainerHolder container = this.container;
      PlainTextMessageViewHolder holder = this.holder;
      Intrinsics.checkNotNullParameter(container, "$container");
      Intrinsics.checkNotNullParameter(holder, "this$0");
      // The holder's data is read at click time, not when the listener was built, so a rebound
      // holder reports its current message; that data must be a MessageListItem.MessageItem or the
      // cast throws.
      container.getListener().onUserClick(((MessageListItem.MessageItem)holder.getData()).message.getUser());
   }
}
