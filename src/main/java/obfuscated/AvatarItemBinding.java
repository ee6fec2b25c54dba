/*
 * Data-binding base for an item with a rounded avatar image and a bindable text value; the
 * generated subclass supplies the image view and implements setText.
 */
package obfuscated;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.lanravo.revamp.view.RoundedCornerImageView;

public abstract class AvatarItemBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE = 0;
    @NonNull
    public final RoundedCornerImageView avatar;

    @Bindable
    public String text;

    public AvatarItemBinding(Object obj, View view, RoundedCornerImageView roundedCornerImageView) {
        // Zero is passed as the binding's count of locally observed fields.
        super(obj, view, DEFAULT_VALUE);
        this.avatar = roundedCornerImageView;
    }

    public abstract void setText(@Nullable String str);
}
