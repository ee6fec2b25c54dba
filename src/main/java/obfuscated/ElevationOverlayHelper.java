/*
 * Reads the theme's elevation-overlay switch, its overlay, accent and surface colors, and the
 * screen density once, then tints backgrounds by elevation. compositeOverlay changes a color only
 * when the overlay is enabled and the color's opaque form equals the theme surface color. Any
 * other color is returned unchanged. The tint grows with the logarithm of elevation measured in
 * density-independent units.
 */
package obfuscated;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;

import com.google.android.material.R;

public final class ElevationOverlayHelper {
    /**
     * Math.round gives 5, an alpha on the 0–255 scale that setAlpha takes.
     */
    public static final int OVERLAY_ALPHA = (int) Math.round(5.1000000000000005d);
    public final boolean elevationOverlayEnabled;
    public final int overlayColor;

    public final int accentColor;

    public final int surfaceColor;

    public final float density;

    public ElevationOverlayHelper(@NonNull Context context) {
        TypedValue typedValueAttr = ThemeAttributes.resolve(context, R.attr.elevationOverlayEnabled);
        boolean elevationOverlayEnabled = false;
        // Enabled only for a resolved boolean attribute with nonzero data. A missing attribute or
        // any other type leaves it false.
        if (typedValueAttr != null && typedValueAttr.type == TypedValue.TYPE_INT_BOOLEAN && typedValueAttr.data != 0) {
            elevationOverlayEnabled = true;
        }
        // 0 is passed as the default color. A 0 accent color makes compositeOverlay skip the
        // accent layer.
        int overlayColor = ColorHelper.getColor(context, R.attr.elevationOverlayColor, 0);
        int accentColor = ColorHelper.getColor(context, R.attr.elevationOverlayAccentColor, 0);
        int surfaceColor = ColorHelper.getColor(context, R.attr.colorSurface, 0);
        float density = context.getResources().getDisplayMetrics().density;

        this.elevationOverlayEnabled = elevationOverlayEnabled;
        this.overlayColor = overlayColor;
        this.accentColor = accentColor;
        this.surfaceColor = surfaceColor;
        this.density = density;
    }

    @ColorInt
    public final int compositeOverlay(@ColorInt int backgroundColor, float elevation) {
        float overlayAlphaFraction;
        int alphaSurface;
        // Alpha is forced to 255 before comparing, so a translucent surface-colored background
        // still matches.
        if (this.elevationOverlayEnabled && ArgbUtils.setAlpha(backgroundColor, 255) == this.surfaceColor) {
            float f = this.density;
            if (!(f <= 0.0f) && !(elevation <= 0.0f)) {
                // Example: elevation 8 px at density 2 gives 4 dp. log1p(4) ≈ 1.609, times 4.5 ≈
                // 7.24, plus 2 ≈ 9.24, divided by 100 ≈ 0.092. The result is capped at 1.
                overlayAlphaFraction = (float) Math.min(((4.5f * ((float) Math.log1p((double) (elevation / f)))) + 2.0f) / 100.0f, 1.0f);
            } else {
                overlayAlphaFraction = 0.0f;
            }
            int backgroundAlpha = Color.alpha(backgroundColor);
            int backgroundColorOpaque = ArgbUtils.setAlpha(backgroundColor, 255);
            int compositeWithOverlay = ColorHelper.blend(backgroundColorOpaque, this.overlayColor, overlayAlphaFraction);
            if (overlayAlphaFraction <= 0.0f || this.accentColor == 0) {
                alphaSurface = compositeWithOverlay;
            } else {
                int colorWithAccentAlpha = ArgbUtils.setAlpha(this.accentColor, OVERLAY_ALPHA);
                alphaSurface = ArgbUtils.composite(colorWithAccentAlpha, compositeWithOverlay);
            }
            // The background's own alpha is put back, so its translucency is kept.
            return ArgbUtils.setAlpha(alphaSurface, backgroundAlpha);
        }
        return backgroundColor;
    }
}
