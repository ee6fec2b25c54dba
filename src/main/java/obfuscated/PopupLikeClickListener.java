/*
 * Handles a click on a popup option by dismissing the popup and then adding a "like" reaction to
 * the captured message through the activity, with 0 as the second argument.
 */
package obfuscated;

import android.view.View;
import android.widget.PopupWindow;

import app.lanravo.scene.chat.messagelist.MessageListActivity;

import io.getstream.chat.android.client.models.Message;
import kotlin.jvm.internal.Intrinsics;

public final class PopupLikeClickListener implements View.OnClickListener {
    public final PopupWindow popupWindow;
    public final MessageListActivity activity;
    public final Message message;

    public PopupLikeClickListener(PopupWindow popupWindow, MessageListActivity activity, Message message) {
        this.popupWindow = popupWindow;
        this.activity = activity;
        this.message = message;
    }

    @Override
    public final void onClick(View view) {
        PopupWindow popupWindow = this.popupWindow;
        MessageListActivity activity = this.activity;
        Message message = this.message;
        MessageListActivity.MessageListNavigator messageListNavigator = MessageListActivity.Companion;

        // All three captured values are checked when the click arrives, not when the listener is
        // built.
        Intrinsics.checkNotNullParameter(popupWindow, "$popupWindow");
        Intrinsics.checkNotNullParameter(activity, "this$0");
        Intrinsics.checkNotNullParameter(message, "$message");

        // The popup is dismissed first, so it is already closed if addReaction throws.
        popupWindow.dismiss();
        activity.addReaction(message, 0, "like");
    }
}
