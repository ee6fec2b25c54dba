/*
 * Abstract data-binding base for a view with one bindable variable, a title string, which a
 * subclass stores in mTitle through setTitle.
 */
package obfuscated;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class HeaderBinding2 extends ViewDataBinding {
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }

    @Bindable
    public String mTitle;

    public HeaderBinding2(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }

    public abstract void setTitle(@Nullable String str);
}
