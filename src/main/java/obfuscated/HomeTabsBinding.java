/*
 * Data binding for a drawer-based tabbed layout that has no variables of its own and forwards most
 * work to four included child bindings and an optional stub binding. mapBindings fills a 13-slot
 * array: slots 0 to 2 hold the drawer, coordinator and collapsing toolbar, 3 to 6 hold included
 * layouts, and 7 to 12 hold views found by id. mDirtyFlags records pending work under the instance
 * lock. invalidateAll, onFieldChange and executeBindings change it, and the other overrides pass
 * the same call on to the children.
 */
package obfuscated;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.lifecycle.LifecycleOwner;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewpager2.widget.ViewPager2;

import app.lanravo.ui.widgets.NudgeOverlayMaskView;
import app.selravo.R;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;

public final class HomeTabsBinding extends MainLayoutBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        // Includes are keyed by the slot of their parent view. The root in slot 0 puts the
        // navigation view into slot 6, slot 1 puts the toolbar and progress layouts into 4 and 5,
        // and slot 2 puts the profile header into 3.
        ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(13);
        sIncludes = includedLayouts;
        includedLayouts.setIncludes(0, new String[]{"layout_navigation_view"}, new int[]{6}, new int[]{R.layout.layout_navigation_view});
        includedLayouts.setIncludes(1, new String[]{"global_toolbar_layout", "layout_progress"}, new int[]{4, 5}, new int[]{R.layout.global_toolbar_layout, R.layout.layout_progress});
        includedLayouts.setIncludes(2, new String[]{"layout_fragment_header_profile_new"}, new int[]{3}, new int[]{R.layout.layout_fragment_header_profile_new});
        // Views found by resource id get fixed slots 7 to 12, so the 13 here and the 13 passed to
        // mapBindings must agree.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.app_bar, 7);
        sViewsWithIds.put(R.id.dividerLine, 8);
        sViewsWithIds.put(R.id.tab_layout, 9);
        sViewsWithIds.put(R.id.view_pager, 10);
        sViewsWithIds.put(R.id.vs_no_internet, 11);
        sViewsWithIds.put(R.id.nudgeOverlayMask, 12);
    }

    public HomeTabsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private HomeTabsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (CollapsingToolbarLayout) bindings[2], (CoordinatorLayout) bindings[1], (View) bindings[8], (DrawerLayout) bindings[0], (NavigationDrawerBinding) bindings[6], (GlobalToolbarLayoutBinding) bindings[4], (LayoutFragmentHeaderProfileNewBinding) bindings[3], (LayoutProgressBinding) bindings[5], (NudgeOverlayMaskView) bindings[12], (TabLayout) bindings[9], (ViewPager2) bindings[10], new ViewStubProxy((ViewStub) bindings[11]));
        AppBarLayout appBarLayout = (AppBarLayout) bindings[7];
        // Starts with every bit set; invalidateAll below then overwrites it with 16 and requests
        // the first rebind.
        this.mDirtyFlags = -1L;
        this.appBar.setTag(null);
        this.coordinator.setTag(null);
        this.drawer.setTag(null);
        // Each included binding is registered as contained in this one, and the stub records this
        // as its containing binding, so a binding it inflates later is linked the same way.
        setContainedBinding(this.navHeader);
        setContainedBinding(this.statsPanel);
        setContainedBinding(this.tabsInclude);
        setContainedBinding(this.loaderBinding);
        this.offlineStub.setContainingBinding(this);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        // Clears the flags under the lock before running the children; the flags are not read
        // here, so each call rebinds all four children, plus the stub's binding once it exists.
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
        ViewDataBinding.executeBindingsOn(this.tabsInclude);
        ViewDataBinding.executeBindingsOn(this.statsPanel);
        ViewDataBinding.executeBindingsOn(this.loaderBinding);
        ViewDataBinding.executeBindingsOn(this.navHeader);
        ViewDataBinding viewDataBinding = this.offlineStub.getBinding();
        if (viewDataBinding != null) {
            ViewDataBinding.executeBindingsOn(viewDataBinding);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.tabsInclude.hasPendingBindings()) {
            return true;
        }
        if (this.statsPanel.hasPendingBindings()) {
            return true;
        }
        if (this.loaderBinding.hasPendingBindings()) {
            return true;
        }
        return this.navHeader.hasPendingBindings();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Sets only bit 16, above the child bits 1, 2, 4 and 8 used by onFieldChange, then
            // invalidates each child and requests a rebind.
            this.mDirtyFlags = 16L;
        }
        this.tabsInclude.invalidateAll();
        this.statsPanel.invalidateAll();
        this.loaderBinding.invalidateAll();
        this.navHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids 0 to 3 stand for the profile header, progress, toolbar and navigation drawer
        // bindings, setting bits 1, 2, 4 and 8, and only fieldId 0 counts. Example: after
        // invalidateAll leaves 16, a toolbar change gives 16 | 4 = 20 and returns true. Any other
        // combination of ids returns false.
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                if (localFieldId != 2) {
                    if (localFieldId != 3) {
                        return false;
                    }
                    NavigationDrawerBinding navHeaderBinding = (NavigationDrawerBinding) object;
                    if (fieldId == 0) {
                        synchronized (this) {
                            this.mDirtyFlags |= 8;
                        }
                        return true;
                    }
                } else {
                    GlobalToolbarLayoutBinding searchIncludeBinding = (GlobalToolbarLayoutBinding) object;
                    if (fieldId == 0) {
                        synchronized (this) {
                            this.mDirtyFlags |= 4;
                        }
                        return true;
                    }
                }
            } else {
                LayoutProgressBinding bannerIncludeBinding = (LayoutProgressBinding) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 2;
                    }
                    return true;
                }
            }
        } else {
            LayoutFragmentHeaderProfileNewBinding tabsIncludeBinding = (LayoutFragmentHeaderProfileNewBinding) object;
            if (fieldId == 0) {
                synchronized (this) {
                    this.mDirtyFlags |= 1;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.tabsInclude.setLifecycleOwner(lifecycleOwner);
        this.statsPanel.setLifecycleOwner(lifecycleOwner);
        this.loaderBinding.setLifecycleOwner(lifecycleOwner);
        this.navHeader.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }
}
