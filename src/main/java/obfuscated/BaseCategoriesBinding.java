/*
 * The factories inflate or bind layout_header_sample. titleRes is nullable and protected, so only
 * the concrete binding or its subclasses can set it; no setter is declared here.
 */
package obfuscated;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import app.selravo.R;

/**
 * Binding of the sample header (layout_header_sample): a title whose string resource is the titleRes variable.
 */
public abstract class BaseCategoriesBinding extends ViewDataBinding {
    @NonNull
    public final TextView titleView;
    @Bindable
    @Nullable
    protected Integer titleRes;

    protected BaseCategoriesBinding(Object bindingComponent, View root, TextView titleView) {
        // The 0 counts observable fields. titleRes is a plain Integer, not an observable, so none
        // is tracked.
        super(bindingComponent, root, 0);
        this.titleView = titleView;
    }

    @NonNull
    public static BaseCategoriesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component, which is null unless the app has set one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static BaseCategoriesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root supplies layout params and, when attachToRoot is true, becomes the parent of the
        // inflated tree.
        return ViewDataBinding.<BaseCategoriesBinding>inflateInternal(inflater, R.layout.layout_header_sample, root, attachToRoot, component);
    }

    @NonNull
    public static BaseCategoriesBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.<BaseCategoriesBinding>inflateInternal(inflater, R.layout.layout_header_sample, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static BaseCategoriesBinding bind(@NonNull View view) {
        // Wraps a view already inflated from layout_header_sample instead of inflating a new one.
        return (BaseCategoriesBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.layout_header_sample);
    }
}
