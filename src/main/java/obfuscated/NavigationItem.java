/*
 * Describes a navigation entry by an icon drawable resource, a title string resource and a
 * non-null array of tabs.
 */
package obfuscated;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.StringRes;

public interface NavigationItem {

    @DrawableRes
    int getIcon();

    @StringRes
    int getTitleRes();

    @NonNull
    Emoji[] getTabs();
}
