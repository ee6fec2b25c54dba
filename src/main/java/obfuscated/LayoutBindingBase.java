/*
 * Serves as the abstract data-binding base for a layout with header, footer and title views, which
 * subclasses pass in. The superclass is told that the binding observes zero local fields.
 */
package obfuscated;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutBindingBase extends ViewDataBinding {
    public static final int defaultFlags = 0;

    @NonNull
    public final View header;

    @NonNull
    public final View footer;

    @NonNull
    public final TextView title;

    public LayoutBindingBase(Object component, View root, View header, View footer, TextView title) {
        super(component, root, 0);
        this.header = header;
        this.footer = footer;
        this.title = title;
    }
}
