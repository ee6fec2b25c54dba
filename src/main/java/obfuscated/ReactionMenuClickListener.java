/*
 * Click handler for one entry of a reaction popup: it closes the popup, then asks the chat thread
 * activity to send a "laugh" reaction with code 2 for the stored message.
 */
package obfuscated;

import android.view.View;
import android.widget.PopupWindow;

import app.lanravo.scene.chat.thread.ChatThreadActivity;

import io.getstream.chat.android.client.models.Message;
import kotlin.jvm.internal.Intrinsics;

public final class ReactionMenuClickListener implements View.OnClickListener {
    public final PopupWindow window;
    public final ChatThreadActivity activity;
    public final Message message;

    public ReactionMenuClickListener(
            PopupWindow window,
            ChatThreadActivity activity,
            Message message
    ) {
        this.window = window;
        this.activity = activity;
        this.message = message;
    }

    @Override
    public final void onClick(View view) {
        PopupWindow window = this.window;
        ChatThreadActivity activity = this.activity;
        Message message = this.message;
        ChatThreadActivity.Companion companion = ChatThreadActivity.Companion;
        // The three checks run before anything changes, so a null field throws before the popup is
        // dismissed.
        Intrinsics.checkNotNullParameter(window, "$window");
        Intrinsics.checkNotNullParameter(activity, "this$0");
        Intrinsics.checkNotNullParameter(message, "$message");
        // The popup is dismissed before the reaction is sent, so it closes even if sendReaction
        // throws.
        window.dismiss();
        activity.sendReaction(message, 2, "laugh");
    }
}
