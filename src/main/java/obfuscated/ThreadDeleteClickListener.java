/*
 * Click handler that asks for confirmation before deleting the chat thread activity's selected
 * message, by showing a DeleteMessageConfirmationFragment for that message's id.
 */
package obfuscated;

import android.view.View;

import app.lanravo.scene.chat.messagelist.confirmation.DeleteMessageConfirmationFragment;
import app.lanravo.scene.chat.thread.ChatThreadActivity;

import io.getstream.chat.android.client.models.Message;
import kotlin.jvm.internal.Intrinsics;

public final class ThreadDeleteClickListener implements View.OnClickListener {
    public final ChatThreadActivity activity;

    public ThreadDeleteClickListener(ChatThreadActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        ChatThreadActivity activity = this.activity;
        ChatThreadActivity.Companion companion = ChatThreadActivity.Companion;
        // Throws if the listener was built with a null activity.
        Intrinsics.checkNotNullParameter(activity, "this$0");
        Message message = activity.selectedMessage;
        // With no message selected the click does nothing; the fragment is added under its class
        // name in the activity's fragment manager.
        if (message != null) {
            DeleteMessageConfirmationFragment.Factory.newInstance(message.getId())
                    .show(activity.getSupportFragmentManager(), DeleteMessageConfirmationFragment.class.getName());
        }
    }
}
