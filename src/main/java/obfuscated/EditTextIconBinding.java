/*
 * Abstract data binding for a layout holding an edit text and three image views for clear, left
 * and right icons. A subclass supplies the views. The constructor passes 0 as ViewDataBinding's
 * local field count, so this base tracks no observable fields.
 */
package obfuscated;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.ViewDataBinding;

public abstract class EditTextIconBinding extends ViewDataBinding {
    public static final int BINDING_FLAG_DEFAULT;
    @NonNull
    public final ImageView clearIcon;
    @NonNull
    public final AppCompatEditText editText;
    @NonNull
    public final ImageView leftIcon;
    @NonNull
    public final ImageView rightIcon;

    static {
        BINDING_FLAG_DEFAULT = 0;
    }

    public EditTextIconBinding(Object obj, View view, AppCompatEditText appCompatEditText, ImageView imageView, ImageView imageView2, ImageView imageView3) {
        super(obj, view, 0);
        this.editText = appCompatEditText;
        this.clearIcon = imageView;
        this.leftIcon = imageView2;
        this.rightIcon = imageView3;
    }

}
