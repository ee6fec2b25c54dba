/*
 * Builds and maintains the background of a Material button: fill and stroke shape drawables,
 * wrapped in insets and a ripple and installed through setInternalBackground. updateBackground
 * rebuilds the whole stack from the stored shape, tint, stroke, ripple and inset fields.
 * updateShapeAppearance and updateStroke instead patch the installed drawables in place, finding
 * them by fixed layer indexes through getShapeDrawable and getRippleLayer. On API 22 and lower a
 * shape change rebuilds the background, with the view padding saved before the swap and restored
 * after. Callers set the fields first, because updateBackground reads them all at once.
 */
package obfuscated;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.InsetDrawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.RippleDrawable;
import android.os.Build;

import androidx.annotation.ChecksSdkIntAtLeast;
import androidx.annotation.Dimension;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;
import androidx.core.view.ViewCompat;

import com.google.android.material.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.shape.MaterialShapeDrawable;
import com.google.android.material.shape.ShapeAppearanceModel;

@RestrictTo
public final class MaterialButtonHelper {

    /**
     * Fixed at true, so updateBackground and getShapeDrawable take the ripple-wrapped layout.
     */
    @ChecksSdkIntAtLeast
    public static final boolean isAtLeastLollipop = true;
    /**
     * True on API 22 and lower, where updateShapeAppearance rebuilds the background instead of
     * patching it.
     */
    public static final boolean isPreMarshmallow = Build.VERSION.SDK_INT <= 22;

    public final MaterialButton button;
    @NonNull
    public ShapeAppearanceModel shapeAppearance;

    public int insetBottom;

    public int insetTop;

    public int insetLeft;

    public int insetRight;

    public int cornerRadius;

    public int strokeWidth;

    @Nullable
    public ColorStateList backgroundTint;

    @Nullable
    public PorterDuff.Mode tintMode;

    @Nullable
    public ColorStateList strokeColor;

    @Nullable
    public ColorStateList rippleColor;

    @Nullable
    public Drawable rippleMask;

    /**
     * The installed layer container: the RippleDrawable itself when isAtLeastLollipop holds,
     * otherwise the three-layer stack that sits inside the inset.
     */
    public LayerDrawable layerDrawable;
    public int elevation;
    public boolean isStyled;

    public boolean useSurfaceColor = false;

    /**
     * When true, updateInsets skips the rebuild, and updateShapeAppearance patches in place even
     * on older APIs.
     */
    public boolean suppressRebuild = false;

    public boolean isDirty = false;

    public MaterialButtonHelper(MaterialButton button, @NonNull ShapeAppearanceModel shapeAppearance) {
        this.button = button;
        this.shapeAppearance = shapeAppearance;
    }

    /**
     * Returns the layer at index 2 when there are more than two layers, else the one at index 1;
     * it returns null with fewer than two layers or before updateBackground has run. In the
     * three-layer fallback stack this is the rippleMask at index 2.
     */
    @Nullable
    public final ChildShapeDrawable getRippleLayer() {
        if (layerDrawable != null && layerDrawable.getNumberOfLayers() > 1) {
            if (layerDrawable.getNumberOfLayers() > 2) {
                return (ChildShapeDrawable) layerDrawable.getDrawable(2);
            }
            return (ChildShapeDrawable) layerDrawable.getDrawable(1);
        }
        return null;
    }

    @Nullable
    public final MaterialShapeDrawable getShapeDrawable(boolean surfaceStroke) {
        if (layerDrawable != null && layerDrawable.getNumberOfLayers() > 0) {
            if (isAtLeastLollipop) {
                return (MaterialShapeDrawable)
                        ((LayerDrawable) ((InsetDrawable) layerDrawable.getDrawable(0)).getDrawable())
                                .getDrawable(!surfaceStroke ? 1 : 0);
            }
            return (MaterialShapeDrawable) layerDrawable.getDrawable(!surfaceStroke ? 1 : 0);
        }
        return null;
    }

    public final void updateShapeAppearance(@NonNull ShapeAppearanceModel shapeAppearance) {
        this.shapeAppearance = shapeAppearance;
        if (isPreMarshmallow && !suppressRebuild) {
            // Rebuilding swaps the background drawable, so start, top, end and bottom padding are
            // captured first and reapplied afterwards.
            int paddingStart = ViewCompat.e.f(button);
            int paddingTop = button.getPaddingTop();
            int paddingEnd = ViewCompat.e.e(button);
            int paddingBottom = button.getPaddingBottom();

            updateBackground();
            ViewCompat.e.k(button, paddingStart, paddingTop, paddingEnd, paddingBottom);
        } else {
            // Patching keeps the installed drawables. Each getter returns null before any
            // background exists, so the checks skip the update rather than dereference null.
            if (getShapeDrawable(false) != null) {
                getShapeDrawable(false).setShapeAppearanceModel(shapeAppearance);
            }
            if (getShapeDrawable(true) != null) {
                getShapeDrawable(true).setShapeAppearanceModel(shapeAppearance);
            }
            if (getRippleLayer() != null) {
                getRippleLayer().setShapeAppearanceModel(shapeAppearance);
            }
        }
    }

    public final void updateInsets(@Dimension int initialTop, @Dimension int initialBottom) {
        int paddingStart = ViewCompat.e.f(button);
        int paddingTop = button.getPaddingTop();
        int paddingEnd = ViewCompat.e.e(button);
        int paddingBottom = button.getPaddingBottom();

        // The old insets are read before being replaced, because the padding change is the
        // difference between new and old.
        int oldInsetTop = insetTop;
        int oldInsetBottom = insetBottom;
        insetBottom = initialBottom;
        insetTop = initialTop;
        if (!suppressRebuild) {
            updateBackground();
        }
        // Shifts the padding by the inset change so content keeps its place relative to the
        // visible shape. Example: paddingTop 20 with insetTop going from 6 to 10 gives top padding
        // 24.
        ViewCompat.e.k(
                button,
                paddingStart,
                (paddingTop + initialTop - oldInsetTop),
                paddingEnd,
                (paddingBottom + initialBottom - oldInsetBottom));
    }

    /**
     * Each call creates new drawables, so references obtained earlier from getShapeDrawable or
     * getRippleLayer no longer point to the installed background.
     */
    public final void updateBackground() {
        MaterialShapeDrawable materialShapeDrawable = new MaterialShapeDrawable(shapeAppearance);
        materialShapeDrawable.m(button.getContext());
        materialShapeDrawable.setTintList(backgroundTint);
        if (tintMode != null) {
            materialShapeDrawable.setTintMode(tintMode);
        }
        materialShapeDrawable.u(strokeWidth, strokeColor);

        // A second shape with a transparent fill, placed first in the stack so it sits beneath the
        // fill. It receives strokeWidth with the theme's colorSurface when useSurfaceColor is set,
        // and transparent otherwise.
        MaterialShapeDrawable strokeShapeDrawable = new MaterialShapeDrawable(shapeAppearance);
        strokeShapeDrawable.setTint(Color.TRANSPARENT);
        strokeShapeDrawable.t(strokeWidth, useSurfaceColor ? ThemeColors.resolveColor(button, R.attr.colorSurface) : Color.TRANSPARENT);

        Drawable rippleDrawable;
        if (isAtLeastLollipop) {
            MaterialShapeDrawable maskDrawable = new MaterialShapeDrawable(shapeAppearance);
            rippleMask = maskDrawable;
            // The mask is tinted opaque white so the ripple is limited to the button's shape.
            maskDrawable.setTint(Color.WHITE);
            ColorStateList rippleColorList = RippleColors.sanitize(rippleColor);
            Drawable[] drawables = {strokeShapeDrawable, materialShapeDrawable};
            LayerDrawable materialLayerDrawable = new LayerDrawable(drawables);
            // Only the stroke and fill layers are inset; the mask goes to the ripple separately.
            InsetDrawable insetDrawable = new InsetDrawable(materialLayerDrawable, insetLeft, insetTop, insetRight, insetBottom);
            rippleDrawable = new RippleDrawable(rippleColorList, insetDrawable, rippleMask);
            // RippleDrawable extends LayerDrawable, so this cast holds and the layer getters index
            // into the ripple.
            layerDrawable = (LayerDrawable) rippleDrawable;
        } else {
            rippleMask = new CompatRippleDrawable(shapeAppearance);
            rippleMask.setTintList(RippleColors.sanitize(rippleColor));
            Drawable[] drawables = {strokeShapeDrawable, materialShapeDrawable, rippleMask};
            layerDrawable = new LayerDrawable(drawables);
            rippleDrawable = new InsetDrawable(layerDrawable, insetLeft, insetTop, insetRight, insetBottom);
        }

        button.setInternalBackground(rippleDrawable);
        // The stored elevation goes to the newly built fill shape after the background is
        // installed.
        MaterialShapeDrawable shapeDrawable = getShapeDrawable(false);
        if (shapeDrawable != null) {
            shapeDrawable.o(elevation);
        }
    }

    /**
     * Updates the stroke on the installed drawables without rebuilding. It does nothing before
     * updateBackground has run, and the surface stroke layer is touched only when the fill layer
     * exists.
     */
    public final void updateStroke() {
        MaterialShapeDrawable shapeDrawable = getShapeDrawable(false);
        MaterialShapeDrawable strokeShapeDrawable = getShapeDrawable(true);
        if (shapeDrawable != null) {
            shapeDrawable.u(strokeWidth, strokeColor);
            if (strokeShapeDrawable != null) {
                strokeShapeDrawable.t(
                        strokeWidth, useSurfaceColor ? ThemeColors.resolveColor(button, R.attr.colorSurface) : Color.TRANSPARENT);
            }
        }
    }

}
