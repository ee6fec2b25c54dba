/*
 * Click handler that closes a popup and then adds a "wow" reaction to a stored message through the
 * message-list activity. The popup, activity and message are captured at construction and used on
 * every click.
 */
package obfuscated;

import android.view.View;
import android.widget.PopupWindow;

import app.lanravo.scene.chat.messagelist.MessageListActivity;

import io.getstream.chat.android.client.models.Message;
import kotlin.jvm.internal.Intrinsics;

public final class MessageActionClickListener implements View.OnClickListener {
    public final PopupWindow popupWindow;
    public final MessageListActivity activity;
    public final Message message;

    @Override
    public final void onClick(View view) {
        PopupWindow popupWindow = this.popupWindow;
        MessageListActivity messageListActivity = this.activity;
        Message message = this.message;
        MessageListActivity.Companion companion = MessageListActivity.Companion;
        // The null checks on the captured values run before the popup is touched, so a null
        // capture throws without dismissing anything.
        Intrinsics.checkNotNullParameter(popupWindow, "$popupWindow");
        Intrinsics.checkNotNullParameter(messageListActivity, "this$0");
        Intrinsics.checkNotNullParameter(message, "$message");
        // Dismissal comes first, so the popup is already closed if addReaction throws.
        popupWindow.dismiss();
        // Passes 4 together with the "wow" type; what 4 selects is decided inside addReaction.
        messageListActivity.addReaction(message, 4, "wow");
    }

    public MessageActionClickListener(PopupWindow popupWindow, MessageListActivity activity, Message message) {
        this.popupWindow = popupWindow;
        this.activity = activity;
        this.message = message;
    }
}
