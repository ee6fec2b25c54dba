/*
 * Holds one delegate object and implements the two nested listener types named in its declaration.
 */
package obfuscated;

import io.getstream.chat.android.ui.channel.list.ChannelListView;
import io.getstream.chat.android.ui.message.list.options.message.internal.MessageOptionsView;

public final class WrappedListener implements ChannelListView.g, MessageOptionsView.a_2 {
    public final Object delegate;

    public WrappedListener(Object delegate) {
        this.delegate = delegate;
    }
}
