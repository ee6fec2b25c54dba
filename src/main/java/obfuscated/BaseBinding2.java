package obfuscated;

import android.widget.TextView;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class BaseBinding2 extends ViewDataBinding {
    /** The screen's toolbar and its title view (activity_attachments); null where the layout has none. */
    public Toolbar toolbar;

    public TextView labelView;

    /** The title shown in labelView. */
    @Nullable
    public String label;

    public BaseBinding2(Object obj, View view, Toolbar toolbar, TextView labelView) {
        super(obj, view, 0);
        this.toolbar = toolbar;
        this.labelView = labelView;
    }

    public abstract void setLabel(@Nullable String label);

    @Nullable
    public String getLabel() {
        return label;
    }

    public BaseBinding2(Object obj, View view) {
        // A local field count of 0 means this binding observes no fields.
        super(obj, view, 0);
    }
}
