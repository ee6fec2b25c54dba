package obfuscated;

import io.getstream.chat.android.ui.message.input.MessageInputView;

import java.util.Set;

public final class OwnCapabilitiesObserver implements ValueObserver {
    public final MessageInputView view;

    public OwnCapabilitiesObserver(MessageInputView messageInputView) {
        this.view = messageInputView;
    }

    /**
     * Each emitted value must be a Set, or the cast fails; the whole set goes to the view.
     */
    @Override
    public final void onChanged(Object obj) {
        MessageInputView messageInputView = this.view;
        Intrinsics.f(messageInputView, "$view");
        Intrinsics.e(obj, "it");
        messageInputView.setOwnCapabilities((Set) obj);
    }
}
