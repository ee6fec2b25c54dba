/*
 * Abstract binding for item_collection that exposes the card and its trail-name text as final
 * fields. Its static factories inflate the layout or attach to a view that already exists, using
 * the default binding component unless the caller passes one.
 */
package obfuscated;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import app.selravo.R;

/**
 * Binding of a collection chip (item_collection): the card and the trail name.
 */
public abstract class BaseTrailNameItemBinding extends ViewDataBinding {
    @NonNull
    public final CardView cardView;
    @NonNull
    public final TextView trailNameTextView;

    /**
     * The local field count is 0: this binding declares no variables and observes nothing.
     */
    protected BaseTrailNameItemBinding(Object bindingComponent, View root, CardView cardView, TextView trailNameTextView) {
        super(bindingComponent, root, 0);
        this.cardView = cardView;
        this.trailNameTextView = trailNameTextView;
    }

    @NonNull
    public static BaseTrailNameItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default component, so this overload and the four-argument one inflate the
        // same way.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static BaseTrailNameItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true, the new view is added to root; in either case root's layout
        // params are used when root is not null.
        return ViewDataBinding.<BaseTrailNameItemBinding>inflateInternal(inflater, R.layout.item_collection, root, attachToRoot, component);
    }

    @NonNull
    public static BaseTrailNameItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached with no parent, so the root's layout params from item_collection are
        // not applied.
        return ViewDataBinding.<BaseTrailNameItemBinding>inflateInternal(inflater, R.layout.item_collection, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static BaseTrailNameItemBinding bind(@NonNull View view) {
        // The cast holds only if the view was inflated from item_collection and its registered
        // binding is of this type.
        return (BaseTrailNameItemBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_collection);
    }
}
