/*
 * Observes LiveData and acts on each emission by type: with type 1 the value is a list of channel
 * mutes merged into the channels of a ChannelPagination's current page, and with any other type
 * the value is a capability set given to a MessageListView.
 */
package obfuscated;

import androidx.lifecycle.Observer;

import io.getstream.chat.android.client.models.Channel;
import io.getstream.chat.android.ui.message.list.MessageListView;

import java.util.List;
import java.util.Set;
import kotlin.jvm.internal.Intrinsics;

// The chat observers that shared ChangeListener: type 1 applies channel mutes, otherwise sets message list capabilities.
public final class ChatChangeListener implements Observer {
   public final int type;
   public final Object target;

   public ChatChangeListener(Object target, int type) {
      this.type = type;
      this.target = target;
   }

   @Override
   public final void onChanged(Object value) {
      switch(this.type) {
      case 1:
         ChannelPagination pagination = (ChannelPagination)this.target;
         List channelMutes = (List)value;
         ChannelPagination.Page state = (ChannelPagination.Page)pagination.liveData.getValue();
         // The merge runs only when the current page holds at least one channel; a null page, a
         // null channel list or an empty list falls to the else branch.
         boolean hasData = state != null && state.channels != null && !state.channels.isEmpty();
         if (hasData) {
            MutableLiveData liveData = pagination.liveData;
            List<Channel> channels = state.channels;
            List channelsList = pagination.mergeChannels(channels, channelMutes);
            liveData.setValue(ChannelPagination.Page.copyWith(state, channelsList, 1));
         } else {
            MutableLiveData liveData = pagination.liveData;
            ChannelPagination.Page page;
            if (state != null) {
               page = ChannelPagination.Page.copyWith(state, null, 3);
            } else {
               // With no page yet, null is set again rather than a new page being built, so
               // observers still see no state.
               page = null;
            }

            liveData.setValue(page);
         }
         break;
      default:
         MessageListView messageListView = (MessageListView)this.target;
         Set capabilities = (Set)value;
         // Either check throws if the captured view or the emitted set is null, before
         // setOwnCapabilities is reached.
         Intrinsics.checkNotNullParameter(messageListView, "$view");
         Intrinsics.checkNotNullExpressionValue(capabilities, "it");
         messageListView.setOwnCapabilities(capabilities);
      }

   }
}
