/*
 * Reacts to message-list state changes by updating two models. For a MessageListViewModel.d.b
 * state, its message is passed through j into the g field of J() and the l field of I(). An a_2
 * state passes null to both, and any other state is ignored.
 */
package obfuscated;

import io.getstream.chat.android.client.models.Message;
import io.getstream.chat.android.ui.message.MessageListFragment;

import java.util.Objects;
import kotlin.jvm.internal.Intrinsics;

public final class MessageEventObserver implements rt5 {
    public final MessageListFragment fragment;

    public MessageEventObserver(MessageListFragment messageListFragment) {
        this.fragment = messageListFragment;
    }

    @Override
    public final void onChanged(Object state) {
        MessageListFragment.c companion = MessageListFragment.x;
        Intrinsics.checkNotNullParameter(this.fragment, "this$0");
        if (state instanceof MessageListViewModel.d.b) {
            w65 threadModel = this.fragment.J();
            // The same message is read once for each model, so both always end up holding the same
            // value.
            Message message = ((MessageListViewModel.d.b) state).a;
            Objects.requireNonNull(threadModel);
            Intrinsics.checkNotNullParameter(message, "message");
            threadModel.g.j(message);
            o25 parentModel = this.fragment.I();
            Message message2 = ((MessageListViewModel.d.b) state).a;
            Objects.requireNonNull(parentModel);
            Intrinsics.checkNotNullParameter(message2, "parentMessage");
            parentModel.l.j(message2);
        } else if (state instanceof MessageListViewModel.d.a_2) {
            this.fragment.J().g.j(null);
            this.fragment.I().l.j(null);
        }
    }
}
