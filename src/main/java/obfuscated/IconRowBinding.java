/*
 * Holds an icon image inside a ConstraintLayout root; with no bindable variables, it tracks zero
 * observable fields.
 */
package obfuscated;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class IconRowBinding extends ViewDataBinding {

    @NonNull
    public final ImageView iconImage;
    @NonNull
    public final ConstraintLayout rootLayout;

    public IconRowBinding(Object obj, View view, ConstraintLayout constraintLayout, ImageView imageView) {
        super(obj, view, 0);
        this.rootLayout = constraintLayout;
        this.iconImage = imageView;
    }
}
