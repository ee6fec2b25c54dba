/*
 * Click handler that toggles the chat thread's emoji popup, reached through a lazy delegate.
 */
package obfuscated;

import android.view.View;

import app.lanravo.scene.chat.thread.ChatThreadActivity;
import kotlin.jvm.internal.Intrinsics;

public final class EmojiButtonClickListener implements View.OnClickListener {
    public final kotlin.Lazy f$0;

    public EmojiButtonClickListener(kotlin.Lazy valueHolder5) {
        this.f$0 = valueHolder5;
    }

    @Override
    public final void onClick(View view) {
        kotlin.Lazy valueHolder5 = this.f$0;
        ChatThreadActivity.Companion companion = ChatThreadActivity.Companion;
        // getValue below builds the popup on the first click and returns the same instance
        // afterwards, so each click opens or closes that one popup.
        Intrinsics.checkNotNullParameter(valueHolder5, "$emojiPopup$delegate");
        ((com.vanniktech.emoji.EmojiPopup) valueHolder5.getValue()).toggle();
    }
}
