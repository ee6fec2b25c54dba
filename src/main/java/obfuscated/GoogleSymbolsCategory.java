/*
 * Navigation item for a symbols category that supplies its drawable icon, its title string
 * resource and its emoji array.
 */
package obfuscated;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.StringRes;

import com.vanniktech.emoji.google.R;

public final class GoogleSymbolsCategory implements NavigationItem {
    /**
     * Built once when the class loads; getTabs returns this same array on every call, so all
     * callers share it.
     */
    public static final EmojiSpec[] EMOJIS = EmojiUtils.toArray(EmojiDataSource.load());

    @Override // obfuscated.NavigationItem
    @DrawableRes
    public final int getIcon() {
        return R.drawable.emoji_google_category_symbols;
    }

    @Override // obfuscated.NavigationItem
    @NonNull
    public final Emoji[] getTabs() {
        return EMOJIS;
    }

    @Override // obfuscated.NavigationItem
    @StringRes
    public final int getTitleRes() {
        return R.string.emoji_google_category_symbols;
    }
}
