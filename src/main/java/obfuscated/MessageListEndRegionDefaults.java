package obfuscated;

import io.getstream.chat.android.ui.message.list.MessageListView;

/**
 * The message list's default bottom end-region handler, exposed as a shared INSTANCE (it shared
 * ChatViewHelper).
 */
public final class MessageListEndRegionDefaults implements MessageListView.d {
    public static final MessageListEndRegionDefaults INSTANCE;

    static {
        INSTANCE = new MessageListEndRegionDefaults();
    }

    /**
     * Always throws: reaching the bottom end region while this handler is in place is an error.
     */
    @Override  // io.getstream.chat.android.ui.message.list.MessageListView$d
    public void a(String s) {
        DelegateProperty<Object>[] properties = MessageListView.W0;
        throw new IllegalStateException("bottomEndRegionReachedHandler must be set.");
    }
}
