/*
 * Reads styled attribute values while honoring theme references and AppCompat resource loading.
 * The dimension lookup resolves a theme attribute reference through the context's theme before
 * reading pixels. The drawable and color lookups first try AppCompatResources by resource id, then
 * fall back to the array's own value. isLargeFontScale reports font scales of 1.3 or more.
 */
package obfuscated;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;
import androidx.annotation.StyleableRes;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.TintTypedArray;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public final class StyleAttrUtils {
    public static int getDimensionPixelSize(
            @NonNull Context context, @NonNull TypedArray attributes, @StyleableRes int attribute, int defaultValue) {
        int dimensionPixelSize;
        TypedValue value = new TypedValue();
        // A theme attribute reference is resolved against the current theme first.
        if (attributes.getValue(attribute, value) && value.type == TypedValue.TYPE_ATTRIBUTE) {
            // The referenced attribute is read from the theme at index 0, and the temporary array
            // is recycled right after.
            TypedArray resolvedValues = context.getTheme().obtainStyledAttributes(new int[] {value.data});
            dimensionPixelSize = resolvedValues.getDimensionPixelSize(0, defaultValue);
            resolvedValues.recycle();
        } else {
            // A non-reference value is read directly, and defaultValue is returned when the
            // attribute is unset.
            dimensionPixelSize = attributes.getDimensionPixelSize(attribute, defaultValue);
        }
        return dimensionPixelSize;
    }

    @Nullable
    public static Drawable getDrawable(
            @NonNull Context context, @NonNull TypedArray attributes, @StyleableRes int index) {
        Drawable drawable;
        if (attributes.hasValue(index)) {
            // An id of 0 means the value is not a resource reference, for example an inline color,
            // so the typed array decodes it itself.
            int drawableRes = attributes.getResourceId(index, 0);
            // A null from AppCompatResources also falls through to the array's own decoding.
            if (drawableRes != 0 && (drawable = AppCompatResources.getDrawable(context, drawableRes)) != null) {
                return drawable;
            }
        }
        // Returns null when the attribute has no value.
        return attributes.getDrawable(index);
    }

    @Nullable
    public static ColorStateList getColorStateList(
            @NonNull Context context, @NonNull TintTypedArray attributes, @StyleableRes int index) {
        ColorStateList value;
        // Same lookup as the TypedArray overload below, for AppCompat's TintTypedArray.
        if (attributes.hasValue(index)) {
            int id = attributes.getResourceId(index, 0);
            if (!(id == 0 || (value = AppCompatResources.getColorStateList(context, id)) == null)) {
                return value;
            }
        }
        return attributes.getColorStateList(index);
    }

    @Nullable
    public static ColorStateList getColorStateList(
            @NonNull Context context, @NonNull TypedArray typedArray, @StyleableRes int index) {
        ColorStateList value;
        if (typedArray.hasValue(index)) {
            int id = typedArray.getResourceId(index, 0);
            if (!(id == 0 || (value = AppCompatResources.getColorStateList(context, id)) == null)) {
                return value;
            }
        }
        return typedArray.getColorStateList(index);
    }

    public static boolean isLargeFontScale(@NonNull Context context) {
        // The threshold is inclusive: a scale of exactly 1.3 counts as large, 1.15 does not.
        return context.getResources().getConfiguration().fontScale >= 1.3f;
    }
}
