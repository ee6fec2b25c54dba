package obfuscated;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewpager2.widget.ViewPager2;

import app.lanravo.ui.widgets.NudgeOverlayMaskView;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;

/**
 * Binding base for the main layout: drawer, app bar, tabs, pager and several included bindings.
 */
public abstract class MainLayoutBinding extends ViewDataBinding {
    public static final  int DEFAULT_INDEX = 0;

    
    @NonNull
    public final CollapsingToolbarLayout appBar;

    
    @NonNull
    public final ActionBarBinding bannerInclude;

    
    @NonNull
    public final CoordinatorLayout coordinator;

    
    @NonNull
    public final DrawerLayout drawer;

    
    @NonNull
    public final NavHeaderBinding navHeader;

    
    @NonNull
    public final NudgeOverlayMaskView nudgeOverlay;

    
    @NonNull
    public final RewardsCardBinding searchInclude;

    
    @NonNull
    public final TabLayout tabLayout;

    
    @NonNull
    public final ChatMessageBinding tabsInclude;

    
    @NonNull
    public final ViewStubHolder toolbarInclude;

    
    @NonNull
    public final View overlayView;

    
    @NonNull
    public final ViewPager2 viewPager;

    /**
     * Parameter order differs from field order; subclasses must pass arguments in exactly this
     * order.
     */
    public MainLayoutBinding(Object obj, View view, CollapsingToolbarLayout collapsingToolbarLayout, CoordinatorLayout coordinatorLayout, View view2, DrawerLayout drawerLayout, NavHeaderBinding navHeaderBinding, RewardsCardBinding rewardsCardBinding, ChatMessageBinding chatMessageBinding, ActionBarBinding actionBarBinding, NudgeOverlayMaskView nudgeOverlayMaskView, TabLayout tabLayout, ViewPager2 viewPager2, ViewStubHolder viewStubHolder) {
        // 4 is the local field count handed to ViewDataBinding.
        super(obj, view, 4);
        
    this.appBar = collapsingToolbarLayout;
        
    this.coordinator = coordinatorLayout;
        
    // overlayView is the plain View passed as the third argument.
    this.overlayView = view2;
        
    this.drawer = drawerLayout;
        
    this.navHeader = navHeaderBinding;
        
    // Field names do not follow binding types: searchInclude holds RewardsCardBinding, tabsInclude
    // ChatMessageBinding, bannerInclude ActionBarBinding and toolbarInclude ViewStubHolder.
    this.searchInclude = rewardsCardBinding;
        
    this.tabsInclude = chatMessageBinding;
        
    this.bannerInclude = actionBarBinding;
        
    this.nudgeOverlay = nudgeOverlayMaskView;
        
    this.tabLayout = tabLayout;
        
    this.viewPager = viewPager2;
        
    this.toolbarInclude = viewStubHolder;
    }

}
