/*
 * Describes the flags category of an emoji picker: its emoji array, title string and tab icon. The
 * array is built once, when the class loads, and every call to getTabs returns that same array.
 */
package obfuscated;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.StringRes;

import com.vanniktech.emoji.google.R;

public final class FlagsEmojiCategory implements NavigationItem {
   /**
    * Joins the emojis from BrowserPreferences.getEmojis() with one inner array of further entries
    * through EmojiUtils.concat. Each entry gives its code points, a single shortcode such as
    * flag-va, two ints and false, and the last three entries use seven code points instead of two.
    */
   public static final EmojiSpec[] flagEmojis = EmojiUtils.concat(BrowserPreferences.getEmojis(), new EmojiSpec[][]{{new EmojiSpec(new int[]{127483, 127462}, new String[]{"flag-va"}, 4, 46, false), new EmojiSpec(new int[]{127483, 127464}, new String[]{"flag-vc"}, 4, 47, false), new EmojiSpec(new int[]{127483, 127466}, new String[]{"flag-ve"}, 4, 48, false), new EmojiSpec(new int[]{127483, 127468}, new String[]{"flag-vg"}, 4, 49, false), new EmojiSpec(new int[]{127483, 127470}, new String[]{"flag-vi"}, 4, 50, false), new EmojiSpec(new int[]{127483, 127475}, new String[]{"flag-vn"}, 4, 51, false), new EmojiSpec(new int[]{127483, 127482}, new String[]{"flag-vu"}, 4, 52, false), new EmojiSpec(new int[]{127484, 127467}, new String[]{"flag-wf"}, 4, 53, false), new EmojiSpec(new int[]{127484, 127480}, new String[]{"flag-ws"}, 4, 54, false), new EmojiSpec(new int[]{127485, 127472}, new String[]{"flag-xk"}, 4, 55, false), new EmojiSpec(new int[]{127486, 127466}, new String[]{"flag-ye"}, 4, 56, false), new EmojiSpec(new int[]{127486, 127481}, new String[]{"flag-yt"}, 5, 0, false), new EmojiSpec(new int[]{127487, 127462}, new String[]{"flag-za"}, 5, 1, false), new EmojiSpec(new int[]{127487, 127474}, new String[]{"flag-zm"}, 5, 2, false), new EmojiSpec(new int[]{127487, 127484}, new String[]{"flag-zw"}, 5, 3, false), new EmojiSpec(new int[]{127988, 917607, 917602, 917605, 917614, 917607, 917631}, new String[]{"flag-england"}, 11, 14, false), new EmojiSpec(new int[]{127988, 917607, 917602, 917619, 917603, 917620, 917631}, new String[]{"flag-scotland"}, 11, 15, false), new EmojiSpec(new int[]{127988, 917607, 917602, 917623, 917612, 917619, 917631}, new String[]{"flag-wales"}, 11, 16, false)}});

   @NonNull
   @Override // obfuscated.NavigationItem
   public final EmojiItem[] getTabs() {
      // Returns the shared static array itself, so a write into it changes it for every caller.
      // Its runtime type is EmojiSpec[], so storing any other kind of EmojiItem throws
      // ArrayStoreException.
      return flagEmojis;
   }

   @StringRes
   @Override // obfuscated.NavigationItem
   public final int getTitleRes() {
      return R.string.emoji_google_category_flags;
   }

   @DrawableRes
   @Override // obfuscated.NavigationItem
   public final int getIcon() {
      return R.drawable.emoji_google_category_flags;
   }
}
