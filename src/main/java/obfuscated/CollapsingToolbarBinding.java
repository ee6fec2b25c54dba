/*
 * Declares the views of a collapsing-toolbar layout: an app bar sub-binding, the collapsing
 * toolbar, a coordinator, a toolbar, a list and the root layout. Concrete subclasses pass them in
 * already resolved from the inflated layout.
 */
package obfuscated;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.CollapsingToolbarLayout;

public abstract class CollapsingToolbarBinding extends ViewDataBinding {

    @NonNull
    public final LayoutAppBarBinding appBar;

    @NonNull
    public final CollapsingToolbarLayout collapsingToolbar;

    @NonNull
    public final CoordinatorLayout coordinator;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final RelativeLayout rootLayout;

    @NonNull
    public final Toolbar toolbar;

    public CollapsingToolbarBinding(Object bindingComponent, View view, RelativeLayout relativeLayout, CollapsingToolbarLayout collapsingToolbarLayout, LayoutAppBarBinding layoutAppBarBinding, CoordinatorLayout coordinatorLayout, Toolbar toolbar, RecyclerView recyclerView) {
        // The 1 is ViewDataBinding's count of observable local fields that subclasses may
        // register.
        super(bindingComponent, view, 1);
        this.rootLayout = relativeLayout;
        this.collapsingToolbar = collapsingToolbarLayout;
        // The app bar is held as its own nested binding, not as a plain view.
        this.appBar = layoutAppBarBinding;
        this.coordinator = coordinatorLayout;
        this.toolbar = toolbar;
        this.recyclerView = recyclerView;
    }
}
