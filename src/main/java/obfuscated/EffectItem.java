package obfuscated;

import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;

/**
 * The "Effects" entry of the editor's tool bar: opens the filter panel (FilterToolFragment), whose
 * list sets the preview's filter.
 */
public final class EffectItem extends EditorToolItem {

    public EffectItem(@StringRes int nameRes, @DrawableRes int iconRes) {
        super(nameRes, iconRes, FilterToolFragment.class);
    }
}
