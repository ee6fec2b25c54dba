package obfuscated;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class BaseBinding2 extends ViewDataBinding {
    public BaseBinding2(Object obj, View view) {
        // A local field count of 0 means this binding observes no fields.
        super(obj, view, 0);
    }
}
