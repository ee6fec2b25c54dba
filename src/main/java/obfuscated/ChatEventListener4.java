/*
 * Implements MessageListView.h0: each call to a wraps its string in a
 * BindingHost.Event.ChatEventAction and hands it to the owner's onEvent.
 */
package obfuscated;

import io.getstream.chat.android.ui.message.list.MessageListView;
import kotlin.jvm.internal.Intrinsics;

public final class ChatEventListener4 implements MessageListView.h0
{
    public final BindingHost owner;
    
    public ChatEventListener4(final BindingHost owner) {
        this.owner = owner;
    }
    
    @Override
    public final void a(final String s) {
        final BindingHost owner = this.owner;
        Intrinsics.checkNotNullParameter(owner, "$this_bindView");
        owner.onEvent(new BindingHost.Event.ChatEventAction(s));
    }
}
