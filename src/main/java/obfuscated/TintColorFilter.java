/*
 * Color filter that tints with a single color using SRC_ATOP, so drawn pixels take that color
 * while keeping their own alpha and transparent areas stay transparent.
 */
package obfuscated;

import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;

import androidx.annotation.ColorInt;

public final class TintColorFilter extends PorterDuffColorFilter {
    public TintColorFilter(@ColorInt int i) {
        super(i, PorterDuff.Mode.SRC_ATOP);
    }
}
