/*
 * Observer whose behaviour is chosen by an integer kind fixed at construction. Kind 0 reacts to a
 * Resource2 on behalf of a MessageListActivity: it shows the loading dialog, opens the shared
 * attachment, or toasts an error. Any other kind treats the value as a Boolean and switches a
 * MessageInputView between direct and group chat mode.
 */
package obfuscated;

import android.os.Handler;
import android.os.Looper;

import app.lanravo.scene.chat.messagelist.MessageListActivity;

import io.getstream.chat.android.ui.message.input.MessageInputView;
import kotlin.jvm.internal.Intrinsics;

public final class ChannelObserver implements ValueObserver {
    /**
     * Selects the branch in onChanged; target must be a MessageListActivity for 0 and a
     * MessageInputView otherwise, or the cast throws ClassCastException.
     */
    public final int kind;

    public final Object target;

    @Override
    public final void onChanged(Object value) {
        switch (this.kind) {
            case 0: {
                MessageListActivity this$0 = (MessageListActivity) this.target;
                Resource2 resource = (Resource2) value;

                MessageListActivity.MessageListNavigator messageListNavigator = MessageListActivity.Companion;

                Intrinsics.checkNotNullParameter(this$0, "this$0");

                // A value that is none of Loading, Success or Failure, including null, passes
                // through with no effect.
                if (resource instanceof Resource2.Loading) {
                    this$0.getLoadingDialog().show();

                } else if (resource instanceof Resource2.Success) {
                    ChatShareHelper.ShareActions shareActions = ChatShareHelper.actions;

                    Attachment2 attachment = (Attachment2) ((Resource2.Success) resource).data;
                    shareActions.openFile(
                            this$0,
                            attachment.uri,
                            attachment.mimeType);

                    // The dialog is dismissed only after openFile returns; if openFile throws, it
                    // stays shown.
                    this$0.getLoadingDialog().dismiss();

                } else if (resource instanceof Resource2.Failure) {
                    String message = ((Resource2.Failure) resource).message;

                    Intrinsics.checkNotNullParameter(message, "message");
                    boolean isBlank = StringUtils2.isBlank(message);

                    // Blank messages are not toasted, but the dialog is still dismissed below.
                    if (!isBlank) {
                        ToastUtils2.show(
                                message,
                                0,
                                new Handler(Looper.getMainLooper())
                        );
                    }

                    this$0.getLoadingDialog().dismiss();
                }

                break;
            }

            default: {
                MessageInputView view = (MessageInputView) this.target;
                Boolean isDirectMessage = (Boolean) value;

                Intrinsics.checkNotNullParameter(view, "$view");

                // A null Boolean throws NullPointerException here rather than failing later on
                // unboxing.
                Intrinsics.checkNotNullExpressionValue(isDirectMessage, "isDirectMessage");
                view.setChatMode(isDirectMessage ? MessageInputView.b.DIRECT_CHAT : MessageInputView.b.GROUP_CHAT);

                break;
            }
        }
    }

    public ChannelObserver(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }
}
