/*
 * Abstract data binding for the main screen layout. It exposes the app bar, coordinator, drawer,
 * tab layout, pager, overlay views, included child bindings and a view stub as final fields. The
 * constructor passes 4 to ViewDataBinding as the count of observed local fields. inflate is the
 * entry point that builds a HomeTabsBinding, the concrete subclass, around the inflated root.
 */
package obfuscated;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewpager2.widget.ViewPager2;

import app.lanravo.R;
import app.lanravo.ui.widgets.NudgeOverlayMaskView;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;

public abstract class MainLayoutBinding extends ViewDataBinding {
    public static final  int DEFAULT_INDEX = 0;

    
    @NonNull
    public final CollapsingToolbarLayout appBar;

    
    /**
     * Set from the constructor's actionBarBinding argument; the constructor parameters do not
     * follow the field order, so callers must follow the parameter list.
     */
    @NonNull
    public final LayoutProgressBinding loaderBinding;

    
    @NonNull
    public final CoordinatorLayout coordinator;

    
    @NonNull
    public final DrawerLayout drawer;

    
    @NonNull
    public final BaseNavigationDrawerBinding navHeader;

    
    @NonNull
    public final NudgeOverlayMaskView nudgeOverlay;

    
    /**
     * Set from the rewardsCardBinding argument.
     */
    @NonNull
    public final GlobalToolbarLayoutBinding statsPanel;

    
    @NonNull
    public final TabLayout tabLayout;

    
    /**
     * Set from the chatMessageBinding argument.
     */
    @NonNull
    public final LayoutFragmentHeaderProfileNewBinding tabsInclude;

    
    /**
     * Proxy for a ViewStub, whose real view exists only after the stub is inflated.
     */
    @NonNull
    public final ViewStubProxy offlineStub;

    
    /**
     * Set from the view2 argument.
     */
    @NonNull
    public final View overlayView;

    
    @NonNull
    public final ViewPager2 viewPager;

    public MainLayoutBinding(Object obj, View view, CollapsingToolbarLayout collapsingToolbarLayout, CoordinatorLayout coordinatorLayout, View view2, DrawerLayout drawerLayout, BaseNavigationDrawerBinding navHeaderBinding, GlobalToolbarLayoutBinding rewardsCardBinding, LayoutFragmentHeaderProfileNewBinding chatMessageBinding, LayoutProgressBinding actionBarBinding, NudgeOverlayMaskView nudgeOverlayMaskView, TabLayout tabLayout, ViewPager2 viewPager2, ViewStubProxy viewStubHolder) {
        super(obj, view, 4);
        
    this.appBar = collapsingToolbarLayout;
        
    this.coordinator = coordinatorLayout;
        
    this.overlayView = view2;
        
    this.drawer = drawerLayout;
        
    this.navHeader = navHeaderBinding;
        
    this.statsPanel = rewardsCardBinding;
        
    this.tabsInclude = chatMessageBinding;
        
    this.loaderBinding = actionBarBinding;
        
    this.nudgeOverlay = nudgeOverlayMaskView;
        
    this.tabLayout = tabLayout;
        
    this.viewPager = viewPager2;
        
    this.offlineStub = viewStubHolder;
    }

    /** Inflates fragment_userprofile and binds it (HomeTabsBinding). */
    @NonNull
    public static MainLayoutBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // component is cast to DataBindingComponent, so any other type throws ClassCastException;
        // null passes the cast.
        return new HomeTabsBinding((DataBindingComponent) component, inflater.inflate(R.layout.fragment_userprofile, root, attachToRoot));
    }

}
