/*
 * A single observer class that routes each value by kind. Kind 0 wraps a Boolean in a LoadingState
 * for ChannelPagination. Any other kind passes a Channel to a MessageListView.
 */
package obfuscated;

import io.getstream.chat.android.client.models.Channel;
import io.getstream.chat.android.ui.message.list.MessageListView;

public final class ObserverAdapter2 implements ValueObserver {
   public final int kind;
   public final Object target;

   public ObserverAdapter2(Object target, int kind) {
      this.kind = kind;
      this.target = target;
   }

   @Override
   public final void onChanged(Object value) {
      switch(this.kind) {
      case 0:
         // The target is cast only here, so a target or value of the wrong type throws
         // ClassCastException when onChanged runs, not at construction.
         ChannelPagination.updateState((ChannelPagination) this.target, new LoadingState((Boolean) value));
         break;
      default:
         MessageListView view = (MessageListView) this.target;
         view.v((Channel) value);
      }

   }
}
