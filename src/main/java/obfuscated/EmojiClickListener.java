/*
 * Forwards a click to the holder's listener, passing the holder's EmojiImageView and this
 * listener's Emoji. It does nothing when either the listener or the view is null.
 */
package obfuscated;

import android.view.View;

import com.vanniktech.emoji.EmojiImageView;
import com.vanniktech.emoji.c$c;

public final class EmojiClickListener implements View.OnClickListener {
    public final com.vanniktech.emoji.d emojiHolder;
    public final Emoji item;

    @Override
    public final void onClick(View view) {
        com.vanniktech.emoji.d emojiHolder = this.emojiHolder;
        ClickHandler13 listener = emojiHolder.c;

        if (listener != null) {

            EmojiImageView emojiView = emojiHolder.d;
            if (emojiView != null) {
                Emoji emoji = this.item;

                // The cast throws ClassCastException if the listener is not a c$c.
                c$c listener1 = ((c$c)listener);

                listener1.a(emojiView, emoji);
            }
        }
    }

    public EmojiClickListener(com.vanniktech.emoji.d emojiHolder, Emoji item) {
        super();
        this.emojiHolder = emojiHolder;
        this.item = item;
    }
}
