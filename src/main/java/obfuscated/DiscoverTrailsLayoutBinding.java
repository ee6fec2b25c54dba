/*
 * Declares the abstract binding for the collections row: inflate hands the layout to data
 * binding's internal inflater with the app's default component, which returns the generated
 * subclass already holding the row's container and list.
 */
package obfuscated;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.lanravo.R;

/**
 * The binding base of the collections row (layout_collections), which DiscoverTrailsBinding
 * implements: the row's container and the horizontal list of collections.
 */
public abstract class DiscoverTrailsLayoutBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final RecyclerView collectionsRecyclerView;

    protected DiscoverTrailsLayoutBinding(@Nullable Object bindingComponent, @NonNull View root, LinearLayout container, RecyclerView collectionsRecyclerView) {
        // The 0 says this binding observes no local fields, so no change listeners are registered.
        super(bindingComponent, root, 0);
        this.container = container;
        this.collectionsRecyclerView = collectionsRecyclerView;
    }

    @NonNull
    public static DiscoverTrailsLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passing attachToRoot through lets the caller choose whether the row joins root now.
        return ViewDataBinding.inflateInternal(inflater, R.layout.layout_collections, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
