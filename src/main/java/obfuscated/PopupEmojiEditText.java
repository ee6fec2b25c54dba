/*
 * Adds a public emojiPopup field, left null by the constructor, to its superclass.
 */
package obfuscated;

import android.content.Context;

import androidx.annotation.NonNull;

public final class PopupEmojiEditText extends com.vanniktech.emoji.b {

   public EmojiPopupController emojiPopup;

   public PopupEmojiEditText(@NonNull Context context) {
      super(context);
   }

}
