/*
 * Binds the fragment_list_new layout to typed view references. This abstract class only stores the
 * views handed to its constructor, and every static factory asks the data-binding runtime for the
 * concrete binding of that layout and casts it back. Callers either inflate a new view tree
 * through an inflate overload or attach to an inflated tree with bind. They then reach the list,
 * the refresh control and the included state layouts through the fields.
 */
package obfuscated;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import app.selravo.R;

/**
 * Binding of the swipe-refresh list page (fragment_list_new): the container, its included states (no internet, progress, search loader, no result), the list and its swipe-to-refresh.
 */
public abstract class SwipeListLayoutBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout container;
    @NonNull
    public final ImageBindingBase noInternetLayout;
    @NonNull
    public final ActionBarBinding progressLayout;
    @NonNull
    public final RecyclerView recycleView;
    @NonNull
    public final IconRowBinding searchLoaderLayout;
    @NonNull
    public final LoadingStateBinding noResultLayout;
    @NonNull
    public final SwipeRefreshLayout swipeRefreshLayout;

    /**
     * The final 0 tells ViewDataBinding that no observable fields are tracked, so no field change
     * can trigger a rebind of this layout.
     */
    protected SwipeListLayoutBinding(Object bindingComponent, View root, RelativeLayout container, ImageBindingBase noInternetLayout, ActionBarBinding progressLayout, RecyclerView recycleView, IconRowBinding searchLoaderLayout, LoadingStateBinding noResultLayout, SwipeRefreshLayout swipeRefreshLayout) {
        super(bindingComponent, root, 0);
        this.container = container;
        this.noInternetLayout = noInternetLayout;
        this.progressLayout = progressLayout;
        this.recycleView = recycleView;
        this.searchLoaderLayout = searchLoaderLayout;
        this.noResultLayout = noResultLayout;
        this.swipeRefreshLayout = swipeRefreshLayout;
    }

    @NonNull
    public static SwipeListLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the process-wide default DataBindingComponent, which stays null unless the app has
        // set one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SwipeListLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<SwipeListLayoutBinding>inflateInternal(inflater, R.layout.fragment_list_new, root, attachToRoot, component);
    }

    @NonNull
    public static SwipeListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and false, so the returned root is not attached anywhere and the
        // caller must add getRoot() to its own hierarchy.
        return ViewDataBinding.<SwipeListLayoutBinding>inflateInternal(inflater, R.layout.fragment_list_new, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static SwipeListLayoutBinding bind(@NonNull View view) {
        // The view should be the root of an inflated fragment_list_new tree; the runtime's result
        // is cast to this type.
        return (SwipeListLayoutBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_list_new);
    }
}
