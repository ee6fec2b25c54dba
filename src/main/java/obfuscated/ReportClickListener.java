/*
 * Click handler bound to one popup, one chat activity and one message. A click closes the popup,
 * then sends a reaction to that message through the activity.
 */
package obfuscated;

import android.view.View;
import android.widget.PopupWindow;

import app.lanravo.scene.chat.thread.ChatThreadActivity;

import io.getstream.chat.android.client.models.Message;
import kotlin.jvm.internal.Intrinsics;

public final class ReportClickListener implements View.OnClickListener {

    public final PopupWindow popupWindow;

    public final ChatThreadActivity activity;

    public final Message message;

    public ReportClickListener(PopupWindow popupWindow, ChatThreadActivity chatThreadActivity, Message message) {
        this.popupWindow = popupWindow;
        this.activity = chatThreadActivity;
        this.message = message;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        PopupWindow popupWindow = this.popupWindow;
        ChatThreadActivity chatThreadActivity = this.activity;
        Message message = this.message;
        ChatThreadActivity.Companion companion = ChatThreadActivity.Companion;
        // These checks throw NullPointerException, naming the captured value, if any of the three
        // is null, before the popup is touched.
        Intrinsics.checkNotNullParameter(popupWindow, "$window");
        Intrinsics.checkNotNullParameter(chatThreadActivity, "this$0");
        Intrinsics.checkNotNullParameter(message, "$message");
        // Dismissing first means the popup closes even if sending the reaction throws.
        popupWindow.dismiss();
        // Passes 3 and the string "cry" to sendReaction for the captured message.
        chatThreadActivity.sendReaction(message, 3, "cry");
    }
}
