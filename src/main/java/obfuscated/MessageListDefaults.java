/*
 * Supplies default message-list behaviour: a date-gap check, a message callback that always throws
 * IllegalStateException, and a mapping from click codes to event names.
 */
package obfuscated;

import io.getstream.chat.android.client.models.Message;
import io.getstream.chat.android.ui.message.list.MessageListView;

public final class MessageListDefaults implements BindingHost.Listener, MessageListView.w {
    public static final MessageListDefaults GAP_CHECK = new MessageListDefaults();
    public static final MessageListDefaults DEFAULT = new MessageListDefaults();

    @Override
    public boolean isGapBetween(Message messageBefore, Message message) {
        // A gap exists when the message is dated more than 14,400,000 ms (four hours) after the
        // one before it; when there is no earlier message, there is no gap.
        return messageBefore != null && EmojiDataSource.getDate(message).getTime() - EmojiDataSource.getDate(messageBefore).getTime() > 14400000L;
    }

    @Override
    public void a(Message message) {
        throw new IllegalStateException("onMessagePinHandler must be set.");
    }

	public static String getClickTypeName(int i) {
		if (i == 1) {
			return "noti_click";
		} else if (i == 2) {
			return "reply_now";
		} else if (i == 3) {
			return "play_now_single";
		} else if (i == 4) {
			return "play_now_multi";
		} else {
			// Throwing null raises a NullPointerException, so any code outside 1 to 4 fails.
			throw null;
		}
	}
}
