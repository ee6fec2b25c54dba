/*
 * Helpers for color state lists: picking a state's color with its alpha doubled, replacing a null
 * list with a single-color list, and testing a state array for one value together with any of
 * three others.
 */
package obfuscated;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Build;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;

@RestrictTo
public final class ColorStateUtils {
    public static final int[] STATE_PRESSED = {16842919};
    public static final int[] STATE_SELECTED_PRESSED = {16842913, 16842919};
    public static final int[] STATE_SELECTED = {16842913};
    public static final int[] STATE_ENABLED_PRESSED = {16842910, 16842919};

    @ColorInt
    public static int getStateColor(@Nullable ColorStateList colorStateList, int[] iArr) {
        // A null list leaves color 0, so the result is withAlpha(0, 0).
        int color = 0;
        if (colorStateList != null) {
            color = colorStateList.getColorForState(iArr, colorStateList.getDefaultColor());
        }
        // Alpha doubles and is capped at 255: alpha 96 becomes 192, while alpha 200 gives 400 and
        // is clamped to 255.
        return ArgbUtils.withAlpha(color, Math.min(Color.alpha(color) * 2, 255));
    }

    @NonNull
    public static ColorStateList ensureColorStateList(@Nullable ColorStateList colorStateList) {
        if (colorStateList != null) {
            int sdkInt = Build.VERSION.SDK_INT;
            // Transparent default on API 22-27: the pressed alpha is read but the list is returned unchanged.
            if (sdkInt >= 22 && sdkInt <= 27 && Color.alpha(colorStateList.getDefaultColor()) == 0) {
                Color.alpha(colorStateList.getColorForState(STATE_ENABLED_PRESSED, 0));
            }
            return colorStateList;
        }
        // A null input yields a list holding color 0 for every state, so callers never receive
        // null.
        return ColorStateList.valueOf(0);
    }

    public static boolean isEnabledAndActive(@NonNull int[] iArr) {
        boolean z = false;
        boolean z2 = false;
        for (int i2 : iArr) {
            if (i2 == 16842910) {
                z = true;
            } else if (i2 == 16842908 || i2 == 16842919 || i2 == 16843623) {
                z2 = true;
            }
        }
        // True only when 16842910 appears and at least one of the other three values also appears;
        // the order and any duplicates in the array do not matter.
        return z && z2;
    }
}
