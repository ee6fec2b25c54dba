/*
 * Abstract data-binding base for a square tile: a text label, left and right icons, a
 * SquareRelativeLayout container and a bindable AdminAttachment item. Generated subclasses apply
 * the item through setItem.
 */
package obfuscated;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.lanravo.ui.widgets.SquareRelativeLayout;

public abstract class SquareItemBinding extends ViewDataBinding {
    public static final int LOCAL_FIELD_COUNT;
    @Bindable
    public AdminAttachment item;
    @NonNull
    public final TextView label;
    @NonNull
    public final ImageView leftIcon;
    @NonNull
    public final ImageView rightIcon;
    @NonNull
    public final SquareRelativeLayout squareLayout;

    static {
        LOCAL_FIELD_COUNT = 0;
    }

    public SquareItemBinding(final Object obj, final View view, final ImageView leftIcon, final ImageView rightIcon, final SquareRelativeLayout squareLayout, final TextView label) {
        // Passes zero observed local fields, matching LOCAL_FIELD_COUNT.
        super(obj, view, 0);
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.squareLayout = squareLayout;
        this.label = label;
    }

    public abstract void setItem(@Nullable AdminAttachment item);
}
