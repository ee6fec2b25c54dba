/*
 * Sets a text input layout's end icon to a fixed drawable with no click or long-click handling.
 */
package obfuscated;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;

import com.google.android.material.textfield.TextInputLayout;

public final class EndIconResetHelper extends EndIconDelegate {
    public EndIconResetHelper(@NonNull TextInputLayout textInputLayout, @DrawableRes int i) {
        super(textInputLayout, i);
    }

    @Override
    public final void setUp() {
        this.textInputLayout.setEndIconDrawable(this.iconResId);
        // Clearing both listeners leaves the icon decorative and drops any handler set earlier on
        // the end icon.
        this.textInputLayout.setEndIconOnClickListener(null);
        this.textInputLayout.setEndIconOnLongClickListener(null);
    }
}
