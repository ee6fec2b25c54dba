/*
 * Abstract data binding for the fragment_top_creators_list layout. It holds the layout's views, a
 * bindable TopCreatorsListViewModel and a static inflate entry point. A concrete subclass supplies
 * setViewModel and the binding logic.
 */
package obfuscated;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.selravo.onboarding.R;
import app.selravo.onboarding.quickFollow.TopCreatorsListViewModel;

import com.google.android.material.appbar.AppBarLayout;

public abstract class TopCreatorsBinding extends ViewDataBinding {

    public static final int ID_NONE = 0;

    // Configuration
    public final FrameLayout frameContainer;
    public final RecyclerView recyclerView;
    public final ImageView imageView;
    public final TextView titleText;
    public final AppBarLayout appBar;
    public final ViewStubHolder includedLayout;
    public final Toolbar toolbar;

    @Bindable
    public TopCreatorsListViewModel viewModel;

    public TopCreatorsBinding(Object dataBindingComponent, View root,
                              FrameLayout frameContainer, RecyclerView recyclerView,
                              ImageView imageView, TextView titleText, AppBarLayout appBar,
                              ViewStubHolder includedLayout, Toolbar toolbar) {
        // The last argument reserves two local observable field slots for change tracking.
        super(dataBindingComponent, root, 2);
        this.frameContainer = frameContainer;
        this.recyclerView = recyclerView;
        this.imageView = imageView;
        this.titleText = titleText;
        this.appBar = appBar;
        this.includedLayout = includedLayout;
        this.toolbar = toolbar;
    }

    public abstract void setViewModel(@Nullable TopCreatorsListViewModel viewModel);

    /** Inflates the quick-follow step's page (fragment_top_creators_list). */
    @NonNull
    public static TopCreatorsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The generic result is inferred as TopCreatorsBinding. With attachToRoot true, the
        // inflated views are added to root.
        return DataBindingUtil.inflate(inflater, R.layout.fragment_top_creators_list, root, attachToRoot, null);
    }
}
