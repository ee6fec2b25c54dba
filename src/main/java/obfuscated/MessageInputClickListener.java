package obfuscated;

import android.view.View;

import io.getstream.chat.android.ui.message.input.internal.MessageInputFieldView;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

/**
 * The message input field's click listener (it shared TagsAndChatClickListener under the types
 * other than 0). The target must be a MessageInputFieldView; a mismatched target fails the cast.
 */
public final class MessageInputClickListener implements View.OnClickListener {
    public final int type;
    public final Object target;

    @Override
    public final void onClick(View view) {
        switch (type) {
            default:
                MessageInputFieldView fieldView = (MessageInputFieldView) target;
                KProperty<Object>[] properties = MessageInputFieldView.E;
                Intrinsics.checkNotNullParameter(fieldView, "this$0");
                fieldView.g();
                break;
        }
    }

    public MessageInputClickListener(Object target, int type) {
        this.type = type;
        this.target = target;
    }
}
