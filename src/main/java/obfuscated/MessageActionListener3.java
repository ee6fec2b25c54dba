/*
 * Adapts a Function0 that supplies a MessageListView.m into that interface. Each call invokes the
 * function afresh and passes the message and game command to whatever listener it returns, so a
 * replaced listener takes effect without rebuilding this adapter. Null arguments throw first.
 */
package obfuscated;

import io.getstream.chat.android.client.models.Message;
import io.getstream.chat.android.ui.message.list.MessageListView;
import kotlin.jvm.internal.Intrinsics;

public final class MessageActionListener3 implements MessageListView.m {
    public final Function0 realListener;

    public MessageActionListener3(Function0 function0) {
        this.realListener = function0;
    }

    @Override // io.getstream.chat.android.ui.message.list.MessageListView.m
    public final void a(Message message, GameCommand gameCommand) {
        Function0 listener = this.realListener;
        Intrinsics.checkNotNullParameter(listener, "$realListener");
        Intrinsics.checkNotNullParameter(message, "message");
        Intrinsics.checkNotNullParameter(gameCommand, "action");
        ((MessageListView.m) listener.invoke()).a(message, gameCommand);
    }
}
