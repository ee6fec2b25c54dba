/*
 * A single class serves two unrelated callbacks through one untyped target: setListener casts it
 * to PendingListenerHolder, and b casts it to MessageListFragment. Each instance must therefore be
 * built with the target that fits the callback it is registered for, or the cast throws
 * ClassCastException.
 */
package obfuscated;

import io.getstream.chat.android.client.models.Message;
import io.getstream.chat.android.ui.message.MessageListFragment;
import io.getstream.chat.android.ui.message.list.MessageListView;

public final class MessageListEventListener2 implements ListenerHolder, MessageListView.e0 {
    public final Object target;

    public MessageListEventListener2(Object obj) {
        this.target = obj;
    }

    @Override
    public final void setListener(ActivityCallback activityCallback) {
        PendingListenerHolder holder = (PendingListenerHolder) this.target;
        // Holding the holder's monitor makes the check, the pending add and the delegate call one
        // step for any code that locks the same holder.
        synchronized (holder) {
            // Callbacks registered while only the placeholder is set are kept for later delivery.
            if (holder.delegate instanceof NoOpListener2) {
                holder.pendingCallbacks.add(activityCallback);
            }
            holder.delegate.setListener(activityCallback);
        }
    }

    @Override
    public final void b(Message message, StateHolder state) {
        MessageListFragment this$0 = (MessageListFragment) this.target;
        MessageListFragment.c companion = MessageListFragment.x;
        RuntimeChecks.checkNotNullParameter(this$0, "this$0");
        // Dispatch is by identity with one of three singleton states. A state matching none of
        // them is ignored.
        if (RuntimeChecks.areEqual(state, ChatActionState.INSTANCE)) {
            this$0.K().onEvent(new BindingHost.Event.MessageToggleEvent(message, false, 2, null));
        } else if (RuntimeChecks.areEqual(state, UserChatState.INSTANCE)) {
            this$0.I().m.j(message);
        } else if (RuntimeChecks.areEqual(state, CommonObject.INSTANCE)) {
            this$0.K().onEvent(new BindingHost.Event.MessageActionEvent(message));
        }
    }
}
