package obfuscated;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Data binding for a layout with one EditText, declaring zero observable fields to the superclass.
 */
public abstract class EditTextBinding extends ViewDataBinding {
    @NonNull
    public final EditText editText;

    public EditTextBinding(Object obj, View view, EditText editText) {
        super(obj, view, 0);
        this.editText = editText;
    }
}
