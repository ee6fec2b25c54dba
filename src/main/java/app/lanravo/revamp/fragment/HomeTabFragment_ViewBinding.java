/*
 * Binds the tab bar and the pager of a HomeTabFragment layout to its fields, failing if either
 * view is missing or has another type. unbind nulls both fields once; a second call throws.
 */
package app.lanravo.revamp.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import app.lanravo.ui.widgets.NonSwappableViewPager;
import app.selravo.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;

public class HomeTabFragment_ViewBinding implements Unbinder {
  public HomeTabFragment target;

  @UiThread
  public HomeTabFragment_ViewBinding(HomeTabFragment target, View source) {
    this.target = target;

    // Here R is app.selravo.R, so the tabs id comes from that class, while the viewpager id is
    // taken from app.lanravo.R.
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'tabLayout'", TabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, app.lanravo.R.id.viewpager, "field 'mViewPager'", NonSwappableViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeTabFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.mViewPager = null;
  }
}
