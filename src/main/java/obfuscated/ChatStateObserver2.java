/*
 * Observes a Resource2 value for the message list screen and drives its loading dialog. Loading
 * shows the dialog. Success dismisses it and asks the user auth view model to refresh the user.
 * Failure only dismisses it.
 */
package obfuscated;

import app.lanravo.scene.chat.messagelist.MessageListActivity;

import kotlin.NoWhenBranchMatchedException;

public final class ChatStateObserver2 implements ValueObserver {
    public final MessageListActivity activity;

    public ChatStateObserver2(MessageListActivity messageListActivity) {
        this.activity = messageListActivity;
    }

    @Override
    public final void onChanged(Object object) {
        MessageListActivity messageListActivity = this.activity;
        Resource2 resource = (Resource2) object;
        MessageListActivity.MessageListNavigator messageListNavigator = MessageListActivity.Companion;
        if (resource instanceof Resource2.Loading) {
            messageListActivity.getLoadingDialog().show();
        } else if (resource instanceof Resource2.Success) {
            messageListActivity.getLoadingDialog().dismiss();
            messageListActivity.getUserAuthViewModel().refreshUser();
        } else if (resource instanceof Resource2.Failure) {
            messageListActivity.getLoadingDialog().dismiss();
        } else {
            // Any other Resource2 subtype throws, as an exhaustive Kotlin when would.
            throw new NoWhenBranchMatchedException();
        }
    }
}
