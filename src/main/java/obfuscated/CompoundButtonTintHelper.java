/*
 * Tints the button drawable of one CompoundButton and loads its button drawable and tint settings
 * from XML attributes. loadFromAttributes reads the styled attributes and pushes them through the
 * button's own setters. applyButtonTint reapplies the tint list and mode held in this helper's
 * fields, guarded by the hasButtonTint and hasTintMode flags.
 */
package obfuscated;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.CompoundButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.R;
import androidx.core.view.ViewCompat;

public final class CompoundButtonTintHelper {
    public boolean tintApplied;
    @NonNull
    public final CompoundButton button;
    public ColorStateList buttonTintList = null;
    public PorterDuff.Mode buttonTintMode = null;
    public boolean hasButtonTint = false;
    public boolean hasTintMode = false;

    public CompoundButtonTintHelper(@NonNull CompoundButton compoundButton) {
        this.button = compoundButton;
    }

    /**
     * Does nothing when the button has no drawable or neither flag is set. Otherwise the drawable
     * is wrapped and mutated, so the tint does not change other drawables sharing its constant
     * state, and is then set back on the button.
     */
    public final void applyButtonTint() {
        Drawable drawable = ButtonDrawables.getButtonDrawable(this.button);
        if (drawable == null) {
            return;
        }
        if (this.hasButtonTint || this.hasTintMode) {
            Drawable mutate = DrawableTints.wrap(drawable).mutate();
            if (this.hasButtonTint) {
                mutate.setTintList(this.buttonTintList);
            }
            if (this.hasTintMode) {
                mutate.setTintMode(this.buttonTintMode);
            }
            // A stateful tint list picks its colour from the drawable state, so copying the
            // button's current state, such as checked or pressed, lets the first draw use the
            // right colour.
            if (mutate.isStateful()) {
                mutate.setState(this.button.getDrawableState());
            }
            this.button.setButtonDrawable(mutate);
        }
    }

    public final void loadFromAttributes(@Nullable AttributeSet attributeSet, int i) {
        Context context = this.button.getContext();
        int[] iArr = R.styleable.CompoundButton;
        // The attribute array must be recycled after use, and the finally block does so even when
        // a setter throws.
        StyleAttributeArray attributes = StyleAttributeArray.obtain(context, attributeSet, iArr, i);
        CompoundButton compoundButton = this.button;
        ViewCompat.u(compoundButton, compoundButton.getContext(), iArr, attributeSet, attributes.wrappedArray, i);
        try {
            CompoundButton compoundButton2 = this.button;
            int i2 = R.styleable.CompoundButton_buttonCompat;
            boolean buttonDrawableLoaded = false;
            // The compat attribute is tried first. A zero resource id or a swallowed
            // NotFoundException leaves buttonDrawableLoaded false, so the framework attribute can
            // still supply the drawable.
            if (attributes.hasValue(i2)) {
                int resourceId = attributes.getResourceId(i2, 0);
                if (resourceId != 0) {
                    try {
                        compoundButton2.setButtonDrawable(ResourceDrawables.getDrawable(compoundButton2.getContext(), resourceId));
                        buttonDrawableLoaded = true;
                    } catch (Resources.NotFoundException unused) {
                    }
                }
            }
            // Fall back to the framework attribute when the compat drawable was not set.
            if (!buttonDrawableLoaded && attributes.hasValue(R.styleable.CompoundButton_android_button)) {
                int resourceId2 = attributes.getResourceId(R.styleable.CompoundButton_android_button, 0);
                if (resourceId2 != 0) {
                    CompoundButton compoundButton3 = this.button;
                    compoundButton3.setButtonDrawable(ResourceDrawables.getDrawable(compoundButton3.getContext(), resourceId2));
                }
            }
            if (attributes.hasValue(R.styleable.CompoundButton_buttonTint)) {
                this.button.setButtonTintList(attributes.getColorStateList(R.styleable.CompoundButton_buttonTint));
            }
            // Tint and tint mode are set only when present, so a button without them keeps its
            // existing values. The -1 default is never read, because hasValue is checked first.
            if (attributes.hasValue(R.styleable.CompoundButton_buttonTintMode)) {
                this.button.setButtonTintMode(TintModes.parseTintMode(attributes.getInt(R.styleable.CompoundButton_buttonTintMode, -1), null));
            }
        } finally {
            attributes.recycle();
        }
    }
}
