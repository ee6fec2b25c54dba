/*
 * Holds the profile page's views and included bindings for a generated subclass, which finds them
 * and passes them to the constructor in order. The static inflate methods create the
 * fragment_userprofileclone layout and return its binding, using the default binding component
 * unless one is given; bind wraps a view already inflated from that layout. The header, toolbar,
 * drawer menu, progress layout and empty state come as bindings of their own layouts. The
 * no-internet view comes as a stub proxy and stays a placeholder until the stub is inflated.
 */
package obfuscated;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewpager2.widget.ViewPager2;
import app.selravo.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;

/**
 * Binding of the profile page (fragment_userprofileclone): the drawer with its navigation view, the collapsing header (profile header, toolbar, empty state, progress), the tabs and their pager, and the no-internet stub.
 */
public abstract class UserProfileBindingBase extends ViewDataBinding {
    @NonNull
    public final AppBarLayout appBar;
    @NonNull
    public final CollapsingToolbarLayout collapsingToolbar;
    @NonNull
    public final CoordinatorLayout coordinatorLayout;
    @NonNull
    public final View dividerLine;
    @NonNull
    public final DrawerLayout drawerLayout;
    /**
     * An included layout's binding rather than a view; its own views are reached through it.
     */
    @NonNull
    public final BaseNavigationDrawerBinding navigationView;
    @NonNull
    public final ActionBarBinding progressLayout;
    @NonNull
    public final LayoutFragmentHeaderProfileNewBinding header;
    @NonNull
    public final BaseBinding3 toolbar;
    @NonNull
    public final LayoutEmptyUserProfileBinding emptyProfileLayout;
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final ViewPager2 viewPager;
    /**
     * Wraps the ViewStub: the no-internet layout exists only after the stub is inflated, and its
     * root and binding are read from the proxy from then on.
     */
    @NonNull
    public final ViewStubProxy noInternetStub;

    protected UserProfileBindingBase(Object bindingComponent, View root, AppBarLayout appBar, CollapsingToolbarLayout collapsingToolbar, CoordinatorLayout coordinatorLayout, View dividerLine, DrawerLayout drawerLayout, BaseNavigationDrawerBinding navigationView, ActionBarBinding progressLayout, LayoutFragmentHeaderProfileNewBinding header, BaseBinding3 toolbar, LayoutEmptyUserProfileBinding emptyProfileLayout, TabLayout tabLayout, ViewPager2 viewPager, ViewStubProxy noInternetStub) {
        // Zero local-field slots: this base observes no values itself.
        super(bindingComponent, root, 0);
        this.appBar = appBar;
        this.collapsingToolbar = collapsingToolbar;
        this.coordinatorLayout = coordinatorLayout;
        this.dividerLine = dividerLine;
        this.drawerLayout = drawerLayout;
        this.navigationView = navigationView;
        this.progressLayout = progressLayout;
        this.header = header;
        this.toolbar = toolbar;
        this.emptyProfileLayout = emptyProfileLayout;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
        this.noInternetStub = noInternetStub;
    }

    @NonNull
    public static UserProfileBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument form, using the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static UserProfileBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the new view is added to root; root may be null, and then the
        // view is not attached.
        return ViewDataBinding.<UserProfileBindingBase>inflateInternal(inflater, R.layout.fragment_userprofileclone, root, attachToRoot, component);
    }

    @NonNull
    public static UserProfileBindingBase inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and unattached, so the caller must add the root to a hierarchy
        // itself.
        return ViewDataBinding.<UserProfileBindingBase>inflateInternal(inflater, R.layout.fragment_userprofileclone, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static UserProfileBindingBase bind(@NonNull View view) {
        // Wraps a view already inflated from this layout, through the default component.
        return (UserProfileBindingBase) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_userprofileclone);
    }
}
