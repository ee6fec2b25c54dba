/*
 * Holds an int level and an array of layout entries; the array may be null.
 */
package obfuscated;

import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;

public final class ViewLayoutInfo {

    public final int level;
    public final LayoutEntry[] entries;

    @Deprecated
    @RestrictTo
    public ViewLayoutInfo(int wrapSetting, @Nullable LayoutEntry[] entries) {
        // The wrapSetting argument is stored as level, and the array is kept as given, without a
        // copy.
        this.level = wrapSetting;
        this.entries = entries;
    }
}
