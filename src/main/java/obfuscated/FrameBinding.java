/*
 * Abstract binding of the cash web-view layout that holds only the frame. The concrete class comes
 * from ViewDataBinding.inflateInternal and ViewDataBinding.bind, which pick it through the data
 * binding mapper for this layout. Every inflate overload ends in inflateInternal, and those given
 * no component use DataBindingUtil.getDefaultComponent().
 */
package obfuscated;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import app.selravo.R;

/**
 * Binding of the cash web-view screen (activity_selravo_cash_web_view): the frame its page goes into.
 */
public abstract class FrameBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout container;

    /**
     * Called by the concrete subclass with the frame it found; 0 means no observable fields.
     */
    protected FrameBinding(Object bindingComponent, View root, FrameLayout container) {
        super(bindingComponent, root, 0);
        this.container = container;
    }

    @NonNull
    public static FrameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FrameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FrameBinding>inflateInternal(inflater, R.layout.activity_selravo_cash_web_view, root, attachToRoot, component);
    }

    @NonNull
    public static FrameBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attaching, like inflate(inflater, null, false).
        return ViewDataBinding.<FrameBinding>inflateInternal(inflater, R.layout.activity_selravo_cash_web_view, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static FrameBinding bind(@NonNull View view) {
        // The cast holds only when the view was inflated from this layout, so that the mapper
        // returns this binding type.
        return (FrameBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_selravo_cash_web_view);
    }
}
