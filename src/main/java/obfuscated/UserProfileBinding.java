/*
 * Data binding for a user-profile screen. It maps 13 view slots from the inflated layout, wires
 * five included child bindings and a no-internet view stub, and keeps a dirty-flag word for
 * pending rebinds. The static tables state which layouts are included under which parent slot and
 * which view IDs fill which slots. A change reported by a child sets that child's bit,
 * invalidateAll sets its own bit and invalidates every child, and executeBindings clears the flags
 * and runs each child's bindings, plus the stub's binding once it has one. The lifecycle owner is
 * passed on to all five children.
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
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewpager2.widget.ViewPager2;

import app.selravo.R;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;

public final class UserProfileBinding extends UserProfileBindingBase {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts INCLUDED_LAYOUTS = new ViewDataBinding.IncludedLayouts(13);
  @Nullable
  public static final SparseIntArray VIEW_ID_MAP;

  static {
    // Slot 0, the drawer layout, includes the navigation view layout, whose binding lands in slot
    // 7.
    INCLUDED_LAYOUTS.setIncludes(
        0,
        new String[]{"layout_navigation_view"},
        new int[]{7},
        new int[]{R.layout.layout_navigation_view});

    // Slot 1, the coordinator layout, includes three layouts whose bindings land in slots 4, 5 and
    // 6, in the order the names are listed.
    INCLUDED_LAYOUTS.setIncludes(
        1,
        new String[]{
          "user_profile_clone_toolbar_layout",
          "layout_empty_user_profile",
          "layout_progress"
        },
        new int[]{4, 5, 6},
        new int[]{
          R.layout.user_profile_clone_toolbar_layout,
          R.layout.layout_empty_user_profile,
          R.layout.layout_progress
        });

    // Slot 2, the collapsing toolbar, includes the profile header layout into slot 3.
    INCLUDED_LAYOUTS.setIncludes(
        2,
        new String[]{"layout_fragment_header_profile_new"},
        new int[]{3},
        new int[]{R.layout.layout_fragment_header_profile_new});
    // Views with these IDs fill slots 8 to 12.
    VIEW_ID_MAP = new  SparseIntArray();
    VIEW_ID_MAP.put(R.id.app_bar, 8);
    VIEW_ID_MAP.put(R.id.dividerLine, 9);
    VIEW_ID_MAP.put(R.id.tab_layout, 10);
    VIEW_ID_MAP.put(R.id.view_pager, 11);
    VIEW_ID_MAP.put(R.id.vs_no_internet, 12);
  }

  public UserProfileBinding(
       @Nullable DataBindingComponent component,
       @NonNull View root
  ) {
    // mapBindings walks the view tree once and returns the 13-slot array that the private
    // constructor unpacks.
    this(component, root, ViewDataBinding.mapBindings(component, root, 13, INCLUDED_LAYOUTS, VIEW_ID_MAP));
  }

  private UserProfileBinding(DataBindingComponent component, View root, Object[] bindings) {
    // Each cast must match the object in its slot; a layout change that moves a view to another
    // slot throws ClassCastException here.
    super(
        component,
        root,
        (AppBarLayout) bindings[8],
        (CollapsingToolbarLayout) bindings[2],
        (CoordinatorLayout) bindings[1],
        (View) bindings[9],
        (DrawerLayout) bindings[0],
        (BaseNavigationDrawerBinding) bindings[7],
        (ActionBarBinding) bindings[6],
        (LayoutFragmentHeaderProfileNewBinding) bindings[3],
        (BaseBinding3) bindings[4],
        (LayoutEmptyUserProfileBinding) bindings[5],
        (TabLayout) bindings[10],
        (ViewPager2) bindings[11],
        new ViewStubProxy((ViewStub) bindings[12]));
    // The tags that located these views during mapping are cleared once the views are captured.
    this.collapsingToolbar.setTag(null);
    this.coordinatorLayout.setTag(null);
    this.drawerLayout.setTag(null);
    // Registers each included binding as a child of this one.
    setContainedBinding(this.navigationView);
    setContainedBinding(this.progressLayout);
    setContainedBinding(this.header);
    setContainedBinding(this.toolbar);
    setContainedBinding(this.emptyProfileLayout);
    // Links the stub back to this binding so that the binding created when the stub inflates
    // belongs to it.
    this.noInternetStub.setContainingBinding(this);
    setRootTag(root);
    // Marks everything dirty so that the first pass performs a full bind.
    invalidateAll();
  }

  /**
   * Starts at -1, with all bits set, until invalidateAll in the constructor replaces it with 32.
   */
  public long dirtyFlags = -1L;

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // 32 is bit 0x20, above the five child bits 0x01 to 0x10, so a full invalidation stays
      // distinct from any single child change.
      this.dirtyFlags = 32L;
    }
    this.header.invalidateAll();
    this.toolbar.invalidateAll();
    this.emptyProfileLayout.invalidateAll();
    this.progressLayout.invalidateAll();
    this.navigationView.invalidateAll();
    // Schedules executeBindings instead of running it at once.
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
    // Ids 0 to 4 go to the five child handlers in the order actionbar, navigation view, empty
    // profile layout, header and progress layout; any other id reports no change.
    switch (localFieldId) { 
      case 0: 
        return onChangeActionbar((ActionBarBinding) observable, fieldId);
      case 1: 
        return onChangeGeoGameToolbar((BaseNavigationDrawerBinding) observable, fieldId);
      case 2: 
        return onChangeGeoVisitCollected((LayoutEmptyUserProfileBinding) observable, fieldId);
      case 3: 
        return onChangeHeader((LayoutFragmentHeaderProfileNewBinding) observable, fieldId);
      case 4: 
        return onChangeNotLoggedInLayout((BaseBinding3) observable, fieldId);
    }
    return false;
  }

  private boolean onChangeActionbar(
       ActionBarBinding Actionbar,
      int fieldId) {
    // Only fieldId 0 sets bit 0x01 and returns true; any other id leaves the flags unchanged and
    // returns false.
    if (fieldId == 0) {
      synchronized (this) {
            this.dirtyFlags |= 0x01L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeGeoGameToolbar(
       BaseNavigationDrawerBinding GeoGameToolbar,
      int fieldId) {
    // Only fieldId 0 sets bit 0x02 for the navigation-view binding.
    if (fieldId == 0) {
      synchronized (this) {
            this.dirtyFlags |= 0x02L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeGeoVisitCollected(
       LayoutEmptyUserProfileBinding GeoVisitCollected,
      int fieldId) {
    // Only fieldId 0 sets bit 0x04 for the empty-profile binding.
    if (fieldId == 0) {
      synchronized (this) {
            this.dirtyFlags |= 0x04L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeHeader(
       LayoutFragmentHeaderProfileNewBinding Header,
      int fieldId) {
    // Only fieldId 0 sets bit 0x08 for the header binding.
    if (fieldId == 0) {
      synchronized (this) {
            this.dirtyFlags |= 0x08L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeNotLoggedInLayout(
       BaseBinding3 NotLoggedInLayout,
      int fieldId) {
    // Only fieldId 0 sets bit 0x10 for the binding from slot 4.
    if (fieldId == 0) {
      synchronized (this) {
            this.dirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized (this) {
      // The flags are cleared under the lock before the children run, so a change that arrives
      // during the run sets a fresh bit and is not lost.
      this.dirtyFlags = 0;
    }
    ViewDataBinding.executeBindingsOn(this.header);
    ViewDataBinding.executeBindingsOn(this.toolbar);
    ViewDataBinding.executeBindingsOn(this.emptyProfileLayout);
    ViewDataBinding.executeBindingsOn(this.progressLayout);
    ViewDataBinding.executeBindingsOn(this.navigationView);
    // The stub has no binding until it is inflated, so until then it is skipped.
    ViewDataBinding stubBinding = noInternetStub.getBinding();
    if (stubBinding != null) {
      ViewDataBinding.executeBindingsOn(stubBinding);
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      // Its own bits are checked first; after that each child is asked in turn, and the first with
      // pending work returns true.
      if (this.dirtyFlags != 0) {
        return true;
      }
    }
    if (header.hasPendingBindings()) {
      return true;
    }
    if (toolbar.hasPendingBindings()) {
      return true;
    }
    if (emptyProfileLayout.hasPendingBindings()) {
      return true;
    }
    if (progressLayout.hasPendingBindings()) {
      return true;
    }
    if (navigationView.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Accepts any variable id and value without storing or applying it.
    return true;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    // The same owner goes to each of the five children, so they all follow one lifecycle.
    super.setLifecycleOwner(lifecycleOwner);
    this.header.setLifecycleOwner(lifecycleOwner);
    this.toolbar.setLifecycleOwner(lifecycleOwner);
    this.emptyProfileLayout.setLifecycleOwner(lifecycleOwner);
    this.progressLayout.setLifecycleOwner(lifecycleOwner);
    this.navigationView.setLifecycleOwner(lifecycleOwner);
  }
}
