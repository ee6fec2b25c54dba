package obfuscated;

import io.getstream.chat.android.ui.message.list.MessageListView;

public final class MessageClickListener implements MessageListView.c {
   public final MessageListView messageListView;
   public final BindingHost host;

   public MessageClickListener(MessageListView messageListView, BindingHost host) {
      this.messageListView = messageListView;
      this.host = host;
   }

   @Override
   public void b(BlockingBlock message) {
      DialogLauncher.show(new DialogLauncher(), this.messageListView, new MessageActionHandler(this.host, message));
   }
}
