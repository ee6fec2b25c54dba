/*
 * Binds six views from an inflated layout onto SelectMediaFragment fields in the constructor and
 * nulls those same six fields in unbind. unbind clears its own target reference first, so calling
 * it twice throws an IllegalStateException instead of running again.
 */
package app.lanravo.revamp.fragment;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import app.lanravo.R;
import app.lanravo.util.CustomViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;

public class SelectMediaFragment_ViewBinding implements Unbinder {
  public SelectMediaFragment target;

  @UiThread public SelectMediaFragment_ViewBinding(SelectMediaFragment target, View source) {
    this.target = target;

    target.mTabLayout =
        Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'mTabLayout'", TabLayout.class);
    // The lookup casts to CustomViewPager, so the layout must hold that class at this id or
    // construction fails for this field.
    target.mViewPager =
        Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'mViewPager'", CustomViewPager.class);
    target.mMediaRecyclerViewSmall = Utils.findRequiredViewAsType(source,
        R.id.media_item_picker_small, "field 'mMediaRecyclerViewSmall'", RecyclerView.class);
    target.saveLayout = Utils.findRequiredViewAsType(source, R.id.saveLayout,
        "field 'saveLayout'", RelativeLayout.class);
    target.fab_vlog_camera = Utils.findRequiredViewAsType(source, R.id.fab_vlog_camera,
        "field 'fab_vlog_camera'", FloatingActionButton.class);
      target.preview_layout = Utils.findRequiredViewAsType(source, R.id.preview_layout,
              "field 'preview_layout'", RelativeLayout.class);
  }

  @Override @CallSuper public void unbind() {
    SelectMediaFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTabLayout = null;
      target.mViewPager = null;
    target.mMediaRecyclerViewSmall = null;
      target.saveLayout = null;
      target.fab_vlog_camera = null;
      target.preview_layout = null;
  }
}
