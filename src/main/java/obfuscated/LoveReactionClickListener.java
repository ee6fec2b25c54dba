/*
 * Handles a tap on the love reaction in a message popup. It dismisses the popup first and then
 * asks the activity to add the "love" reaction, with 1, to the message captured when the listener
 * was made.
 */
package obfuscated;

import android.view.View;
import android.widget.PopupWindow;

import app.lanravo.scene.chat.messagelist.MessageListActivity;

import io.getstream.chat.android.client.models.Message;
import kotlin.jvm.internal.Intrinsics;

public final class LoveReactionClickListener implements View.OnClickListener {
    public final PopupWindow popup;
    public final MessageListActivity activity;
    public final Message message;

    public LoveReactionClickListener(PopupWindow popupWindow, MessageListActivity messageListActivity, Message message) {
        this.popup = popupWindow;
        this.activity = messageListActivity;
        this.message = message;
    }

    @Override
    public final void onClick(View view) {
        PopupWindow popupWindow = this.popup;
        MessageListActivity messageListActivity = this.activity;
        Message message = this.message;
        MessageListActivity.Companion companion = MessageListActivity.Companion;
        // Each captured value is checked and throws if null, before the popup is touched.
        Intrinsics.checkNotNullParameter(popupWindow, "$popupWindow");
        Intrinsics.checkNotNullParameter(messageListActivity, "this$0");
        Intrinsics.checkNotNullParameter(message, "$message");
        // Dismissing first closes the popup even if adding the reaction then throws.
        popupWindow.dismiss();
        messageListActivity.addReaction(message, 1, "love");
    }
}
