package obfuscated;

import android.view.View;

import io.getstream.chat.android.ui.message.list.header.MessageListHeaderView;

/**
 * Forwards a header tap to the stored listener.
 */
public final class HeaderClickListener implements View.OnClickListener {
    public final MessageListHeaderView.b listener;

    @Override
    public final void onClick(View view) {
        MessageListHeaderView.b listener = this.listener;
        int headerConstant = MessageListHeaderView.q;
        // A null listener fails here with a named parameter. A listener that is not a
        // HeaderListenerImpl fails at the cast below.
        NullChecks.checkNotNullParameter(listener, "$listener");
        ((HeaderListenerImpl) listener).onHeaderClick();
    }

    public HeaderClickListener(MessageListHeaderView.b listener) {
        this.listener = listener;
    }
}
