/*
 * Data-binding base for a layout with an EditText and an ImageView. The zero passed to
 * ViewDataBinding means it observes no local fields. LAYOUT_ID is 0.
 */
package obfuscated;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class EditTextBinding2 extends ViewDataBinding {
    public static final int LAYOUT_ID;
    @NonNull
    public final EditText editText;
    @NonNull
    public final ImageView iconView;

    public EditTextBinding2(Object object, View view, EditText editText, ImageView imageView) {
        super(object, view, 0);
        this.editText = editText;
        this.iconView = imageView;
    }

    static {
        LAYOUT_ID = 0;
    }
}
