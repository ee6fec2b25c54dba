/*
 * Static color helpers: they scale or override a color's alpha, resolve theme color attributes
 * with or without a fallback, and judge whether a color is light by its relative luminance.
 * isColorLight reuses a per-thread array held by ArgbUtils, so repeated calls need no new
 * allocation.
 */
package obfuscated;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.View;

import androidx.annotation.AttrRes;
import androidx.annotation.ColorInt;
import androidx.annotation.FloatRange;
import androidx.annotation.IntRange;
import androidx.annotation.NonNull;

public final class ColorHelper {
    /**
     * Scales the existing alpha by i2/255 using integer division, so 255 keeps the alpha and 0
     * clears it; for example, alpha 200 with i2 128 gives 25600/255 = 100.
     */
    @ColorInt
    public static int multiplyAlpha(@ColorInt int i, @IntRange(from = 0, to = 255) int i2) {
        return ArgbUtils.withAlphaValue(i, (Color.alpha(i) * i2) / 255);
    }

    @ColorInt
    public static int resolveColorAttr(@NonNull Context context, @AttrRes int i, @ColorInt int i2) {
        TypedValue resolveAttr = ThemeUtils.resolveAttr(context, i);
        // Uses the attribute's raw data when the theme resolves it, and falls back to i2 when it
        // does not.
        return resolveAttr != null ? resolveAttr.data : i2;
    }

    @ColorInt
    public static int resolveViewColorAttr(@NonNull View view, @AttrRes int i) {
        // Passes the view's canonical class name along with its context.
        return ThemeUtils.resolveColor(view.getContext(), i, view.getClass().getCanonicalName());
    }

    @ColorInt
    public static int setAlpha(@ColorInt int i, @ColorInt int i2, @FloatRange(from = 0.0d, to = 1.0d) float f) {
        // Scales i2's alpha by f and rounds it, then composites the result with i; for example,
        // alpha 255 at f 0.5 becomes 128.
        return ArgbUtils.compositeColors(ArgbUtils.withAlphaValue(i2, Math.round(Color.alpha(i2) * f)), i);
    }

    public static boolean isColorLight(@ColorInt int i) {
        // A color value of 0 returns false without computing anything; apart from this check,
        // alpha plays no part.
        if (i != 0) {
            ThreadLocal tempArray = ArgbUtils.TEMP_ARRAY;
            double[] xyz = (double[]) tempArray.get();
            // The first call on a thread allocates the array and stores it for that thread's later
            // calls.
            if (xyz == null) {
                xyz = new double[3];
                tempArray.set(xyz);
            }
            int red = Color.red(i);
            int green = Color.green(i);
            int blue = Color.blue(i);
            if (xyz.length != 3) {
                throw new IllegalArgumentException("outXyz must have a length of 3.");
            }
            // Linearize the sRGB channels, then convert to CIE XYZ; Y / 100 is the relative luminance
            double r = red / 255.0d;
            double linearRed = r < 0.04045d ? r / 12.92d : Math.pow((r + 0.055d) / 1.055d, 2.4d);
            double g = green / 255.0d;
            double linearGreen = g < 0.04045d ? g / 12.92d : Math.pow((g + 0.055d) / 1.055d, 2.4d);
            double b = blue / 255.0d;
            double linearBlue = b < 0.04045d ? b / 12.92d : Math.pow((b + 0.055d) / 1.055d, 2.4d);
            xyz[0] = (0.1805d * linearBlue + (0.3576d * linearGreen + 0.4124d * linearRed)) * 100.0d;
            xyz[1] = (0.0722d * linearBlue + (0.7152d * linearGreen + 0.2126d * linearRed)) * 100.0d;
            xyz[2] = (linearBlue * 0.9505d + (linearGreen * 0.1192d + linearRed * 0.0193d)) * 100.0d;
            // A color counts as light when Y/100 is above 0.5. White gives 1.0, while gray 128
            // linearizes to about 0.216 per channel, so Y/100 is about 0.22 and the color is dark.
            return xyz[1] / 100.0d > 0.5d;
        }
        return false;
    }
}
