/*
 * Abstract binding for item_day_streak_done that keeps one bindable string, imageUrl, and leaves
 * its setter to a subclass. Its static factories either inflate the layout or attach to a view
 * that already exists. Both paths go through ViewDataBinding and use the default binding component
 * unless the caller passes one.
 */
package obfuscated;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import app.selravo.R;

/**
 * Binding of a finished streak day (item_day_streak_done); its imageUrl variable shows nothing by itself.
 */
public abstract class BaseDataBinding extends ViewDataBinding {
    @Bindable
    @Nullable
    protected String imageUrl;

    /**
     * The 0 is the count of observed local fields: imageUrl is a plain String, so the binding
     * registers no listener for it.
     */
    protected BaseDataBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }

    /**
     * A subclass implements this; getImageUrl just reads the field back, which is null until a
     * value is set.
     */
    public abstract void setImageUrl(@Nullable String imageUrl);

    @Nullable
    public String getImageUrl() {
        return imageUrl;
    }

    @NonNull
    public static BaseDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the default component on, so the two overloads that take a parent inflate the
        // same layout the same way.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static BaseDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<BaseDataBinding>inflateInternal(inflater, R.layout.item_day_streak_done, root, attachToRoot, component);
    }

    @NonNull
    public static BaseDataBinding inflate(@NonNull LayoutInflater inflater) {
        // The parent is null and attachToRoot is false, so the view is returned detached and no
        // parent layout params are applied to its root.
        return ViewDataBinding.<BaseDataBinding>inflateInternal(inflater, R.layout.item_day_streak_done, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static BaseDataBinding bind(@NonNull View view) {
        // Attaches to a view already inflated from item_day_streak_done; the cast holds only if
        // the binding that data binding registers for that layout is of this type.
        return (BaseDataBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_day_streak_done);
    }
}
