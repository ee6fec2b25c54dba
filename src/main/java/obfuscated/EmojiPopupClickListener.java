/*
 * Toggles the chat screen's emoji popup on each click. The Lazy builds the popup on first access,
 * so this click may be the one that first creates it.
 */
package obfuscated;

import android.view.View;

import app.lanravo.scene.chat.messagelist.MessageListActivity;

import com.vanniktech.emoji.EmojiPopup;
import kotlin.jvm.internal.Intrinsics;

public final class EmojiPopupClickListener implements View.OnClickListener {
    public final kotlin.Lazy emojiPopup;

    public EmojiPopupClickListener(kotlin.Lazy emojiPopupDelegate) {
        this.emojiPopup = emojiPopupDelegate;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        kotlin.Lazy emojiPopupDelegate = this.emojiPopup;
        MessageListActivity.Companion messageListNavigator = MessageListActivity.Companion;
        Intrinsics.checkNotNullParameter(emojiPopupDelegate, "$emojiPopup$delegate");
        ((EmojiPopup) emojiPopupDelegate.getValue()).toggle();
    }
}
