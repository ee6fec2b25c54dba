/*
 * Forwards a Giphy action chosen on a chat message to the event handler, wrapped together with its
 * message in a GiphyActionSelected event.
 */
package obfuscated;

import io.getstream.chat.android.client.models.Message;
import io.getstream.chat.android.ui.message.list.MessageListView;
import kotlin.jvm.internal.Intrinsics;

public final class MessageActionListener2 implements MessageListView.l {
    public final BindingHost eventHandler;

    public MessageActionListener2(BindingHost eventHandler) {
        this.eventHandler = eventHandler;
    }

    @Override
    public final void a(Message message, GameCommand giphyAction) {
        BindingHost eventHandler = this.eventHandler;
        Intrinsics.checkNotNullParameter(eventHandler, "$this_bindView");
        Intrinsics.checkNotNullParameter(message, "message");
        // The handler, the message and the action must each be non-null; otherwise Kotlin's checks
        // throw NullPointerException.
        Intrinsics.checkNotNullParameter(giphyAction, "giphyAction");
        eventHandler.onEvent(new BindingHost.Event.GiphyActionSelected(message, giphyAction));
    }
}
