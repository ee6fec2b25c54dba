/*
 * Serves two callbacks through a single target object. As a message listener, it wraps the message
 * in a MessageReceived event for a BindingHost. As a dispatcher event, it passes a PlayerHolder's
 * suppressionReason to the given object's onPlaybackSuppressionReasonChanged. The target's type
 * must match the role in use, since each method casts it.
 */
package obfuscated;

import com.google.android.exoplayer2.Player;

import io.getstream.chat.android.client.models.Message;
import io.getstream.chat.android.ui.message.list.MessageListView;

import kotlin.jvm.internal.Intrinsics;

public final class MessageEventBridge implements EventDispatcher2.Event, MessageListView.b0 {
    public final Object target;

    public MessageEventBridge(Object obj) {
        this.target = obj;
    }

    @Override
    public final void a(Message message) {
        BindingHost this_bindView = (BindingHost) this.target;
        Intrinsics.checkNotNullParameter(this_bindView, "$this_bindView");
        this_bindView.onEvent(new BindingHost.Event.MessageReceived(message));
    }

    @Override // obfuscated.EventDispatcher2.Event
    public final void invoke(Object obj) {
        ((Player.b) obj).onPlaybackSuppressionReasonChanged(((PlayerHolder) this.target).suppressionReason);
    }
}
