package obfuscated;

import io.getstream.chat.android.client.models.Message;
import io.getstream.chat.android.ui.message.list.MessageListView;
import kotlin.jvm.internal.Intrinsics;

/**
 * Message clicks of the list: b(message) opens the message action dialog over the list view,
 * a(message) turns the click into a host event.
 */
public final class MessageClickListener implements MessageListView.c, MessageListView.w {
   public final MessageListView messageListView;
   public final BindingHost host;

   public MessageClickListener(MessageListView messageListView, BindingHost host) {
      this.messageListView = messageListView;
      this.host = host;
   }

   public MessageClickListener(BindingHost bindingHost) {
      this(null, bindingHost);
   }

   @Override
   public void b(BlockingBlock message) {
      DialogLauncher.show(new DialogLauncher(), this.messageListView, new MessageActionHandler(this.host, message));
   }

   @Override // io.getstream.chat.android.ui.message.list.MessageListView.w
   public final void a(Message message) {
      BindingHost this_bindView = this.host;
      // Fails fast if built with a null host.
      Intrinsics.checkNotNullParameter(this_bindView, "$this_bindView");
      this_bindView.onEvent(new BindingHost.Event.MessageClicked(message));
   }
}
