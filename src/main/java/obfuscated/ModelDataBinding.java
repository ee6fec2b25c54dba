/*
 * Base data binding for an item with one title view and a bindable ItemModel, which subclasses
 * apply in setModel.
 */
package obfuscated;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ModelDataBinding extends ViewDataBinding {
    public static final int DEFAULT_ID;
    @Bindable
    public ItemModel model;
    @NonNull
    public final TextView titleView;

    static {
        DEFAULT_ID = 0;
    }

    public ModelDataBinding(Object bindingComponent, View root, TextView titleView) {
        // Declares zero locally observed fields, so no observable object is watched for changes.
        super(bindingComponent, root, 0);
        this.titleView = titleView;
    }

    public abstract void setModel(@Nullable ItemModel model);
}
