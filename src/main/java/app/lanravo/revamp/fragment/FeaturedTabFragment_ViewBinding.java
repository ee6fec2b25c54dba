/*
 * Binds the tabs and viewpager views from the given root into the fragment's mTabLayout and
 * mViewPager fields, and unbind sets both back to null. The tabs id comes from app.selravo.R and
 * the viewpager id from app.lanravo.R, matching the ids in the fragment's annotations. Because
 * unbind clears target, a second call throws IllegalStateException.
 */
package app.lanravo.revamp.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import app.selravo.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;

public class FeaturedTabFragment_ViewBinding implements Unbinder {
  public FeaturedTabFragment target;

  @UiThread
  public FeaturedTabFragment_ViewBinding(FeaturedTabFragment target, View source) {
    this.target = target;

    // Each lookup throws if its view is missing or has a different type.
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'mTabLayout'", TabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, app.lanravo.R.id.viewpager, "field 'mViewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FeaturedTabFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTabLayout = null;
    target.mViewPager = null;
  }
}
