/*
 * Finds the tab strip, pager and back button in a TryoutsFragment's layout and stores them in its
 * fields. unbind() clears them and refuses a second call. Because this file imports app.selravo.R,
 * an unqualified R.id here means that class, so the other ids are written fully qualified.
 */
package app.lanravo.revamp.fragment;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import app.selravo.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;

/**
 * Tabs are looked up in app.selravo.R, while the pager and back button use app.lanravo.R. Each id
 * must exist in the R class named for it.
 */
public class TryoutsFragment_ViewBinding implements Unbinder {
  public TryoutsFragment target;

  @UiThread
  public TryoutsFragment_ViewBinding(TryoutsFragment target, View source) {
    this.target = target;

    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'tabLayout'", TabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, app.lanravo.R.id.viewpager, "field 'mViewPager'", ViewPager.class);
    target.backImageView = Utils.findRequiredViewAsType(source, app.lanravo.R.id.backImageView, "field 'backImageView'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TryoutsFragment target = this.target;
    // A repeated unbind() throws here before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.mViewPager = null;
    target.backImageView = null;
  }
}
