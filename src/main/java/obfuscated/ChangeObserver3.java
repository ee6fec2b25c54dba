/*
 * Routes one value-change callback to one of two targets chosen by type: type 0 treats the target
 * as a MessageListActivity and starts ChannelChangedBlock for the new Channel in the activity's
 * scope, while any other type treats it as a MessageInputView and sets its input mode from the new
 * Message.
 */
package obfuscated;

import app.lanravo.scene.chat.messagelist.MessageListActivity;

import io.getstream.chat.android.client.models.Channel;
import io.getstream.chat.android.client.models.Message;
import io.getstream.chat.android.ui.message.input.MessageInputView;
import kotlin.jvm.internal.Intrinsics;

public final class ChangeObserver3 implements ValueObserver {
    public final int type;
    public final Object target;

    @Override
    public final void onChanged(Object value) {
        switch (type) {
            case 0:
                MessageListActivity messageListActivity = (MessageListActivity) target;
                Channel channel = (Channel) value;
                MessageListActivity.MessageListNavigator messageListNavigator = MessageListActivity.NAVIGATOR;
                Intrinsics.checkNotNullParameter(messageListActivity, "this$0");
                fq.i(ActivityScope.of(messageListActivity), null, null, new ChannelChangedBlock(messageListActivity, channel, null), 3);
                return;
            default:
                MessageInputView messageInputView = (MessageInputView) target;
                Message message = (Message) value;
                Intrinsics.checkNotNullParameter(messageInputView, "$view");
                // A non-null message builds a mode that carries it; null selects the fixed mode
                // instead.
                messageInputView.setInputMode(message != null ? new MessageInputView.f.d(message) : MessageInputView.f.b.a);
                return;
        }
    }

    /**
     * type must match the kind of target, since onChanged casts target by type and a mismatch
     * throws ClassCastException.
     */
    public ChangeObserver3(Object target, int type) {
        this.type = type;
        this.target = target;
    }
}
