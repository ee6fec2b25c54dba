/*
 * Shared constant state for a tinted drawable. It holds the wrapped drawable's state, a tint list
 * and a tint mode, and creates new TintedDrawable instances that share this state, with or without
 * resources.
 */
package obfuscated;

import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class TintedDrawableState extends Drawable.ConstantState {
    public int changingConfigurations;
    public Drawable.ConstantState drawableState;
    public ColorStateList tint = null;
    public PorterDuff.Mode tintMode = DrawableWrapperBase.DEFAULT_TINT_MODE;

    /**
     * A null source leaves the defaults: no tint, the wrapper's default mode and no configuration
     * flags. Otherwise every field is copied by reference.
     */
    public TintedDrawableState(@Nullable TintedDrawableState other) {
        if (other != null) {
            this.changingConfigurations = other.changingConfigurations;
            this.drawableState = other.drawableState;
            this.tint = other.tint;
            this.tintMode = other.tintMode;
        }
    }

    @Override
    public final int getChangingConfigurations() {
        int i = this.changingConfigurations;
        Drawable.ConstantState constantState = this.drawableState;
        // Merges this state's own flags with the wrapped state's flags. For example, own 0x1 and
        // wrapped 0x4 give 0x5, and a missing wrapped state adds 0.
        return i | (constantState != null ? constantState.getChangingConfigurations() : 0);
    }

    @Override
    @NonNull
    public final Drawable newDrawable() {
        return new TintedDrawable(this, (Resources) null);
    }

    @Override
    @NonNull
    public final Drawable newDrawable(@Nullable Resources res) {
        return new TintedDrawable(this, res);
    }
}
