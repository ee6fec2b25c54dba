/*
 * Binds SearchFragment's four view fields to views found by id in the inflated layout, and nulls
 * them again on unbind. The constructor does all lookups, each failing if its view is absent or of
 * the wrong type; unbind may run only once per binding.
 */
package app.lanravo.revamp.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.lanravo.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class SearchFragment_ViewBinding implements Unbinder {
  public SearchFragment target;

  @UiThread
  public SearchFragment_ViewBinding(SearchFragment target, View source) {
    this.target = target;

    // Still required to be present in the layout, though no field keeps it
    Utils.findRequiredViewAsType(source, R.id.customCategoriesLayout, "field 'mCustomCategoriesLayout'", LinearLayout.class);
    target.mCustomCategoriesRecyclerView = Utils.findRequiredViewAsType(source, R.id.customCategoriesRecyclerView, "field 'mCustomCategoriesRecyclerView'", RecyclerView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.trailWeekBackground = Utils.findRequiredViewAsType(source, R.id.trailWeekBackground, "field 'trailWeekBackground'", ImageView.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbarTitle, "field 'toolbarTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchFragment target = this.target;
    // A second unbind call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that any later unbind call hits the check above.
    this.target = null;

    // Drops the view references so the fragment holds no views after unbinding.
    target.mCustomCategoriesRecyclerView = null;
    target.swipeRefreshLayout = null;
    target.trailWeekBackground = null;
    target.toolbarTitle = null;
  }
}
