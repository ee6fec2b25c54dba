/*
 * Sends a link clicked in the message list to the shared ChatUiConfig.navigator as a
 * LinkDestination, built from the list view's context and the url.
 */
package obfuscated;

import android.content.Context;

import io.getstream.chat.android.ui.message.list.MessageListView;

public final class LinkClickListener implements MessageListView.o {
   public final MessageListView messageListView;

   public LinkClickListener(MessageListView messageListView) {
      this.messageListView = messageListView;
   }

   @Override
   public void a(String url) {
      ChatNavigation navigator = ChatUiConfig.navigator;
      Context context = this.messageListView.getContext();
      navigator.navigate(new LinkDestination(context, url));
   }
}
