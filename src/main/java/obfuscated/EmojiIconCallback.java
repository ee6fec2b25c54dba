/*
 * When invoked, sets the emoji icon in the activity's message input back to the chat emoji
 * drawable.
 */
package obfuscated;

import app.lanravo.scene.chat.messagelist.MessageListActivity;
import app.selravo.R;

public final class EmojiIconCallback implements ProgressCallback {
    public final MessageListActivity activity;

    public EmojiIconCallback(MessageListActivity messageListActivity) {
        this.activity = messageListActivity;
    }

    @Override
    public final void invoke() {
        MessageListActivity messageListActivity = this.activity;
        // The binding is read at call time, so it must be set on the activity before invoke runs.
        ChatInputBinding2 chatInputBinding2 = messageListActivity.messageInputViewBinding;
        chatInputBinding2.messageInput.getBinding().emojiIcon.setImageResource(R.drawable.ic_chat_emoji);
    }
}
