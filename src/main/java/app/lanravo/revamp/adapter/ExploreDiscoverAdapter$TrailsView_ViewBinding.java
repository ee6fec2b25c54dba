/*
 * Fills the trails holder's list and title fields from the inflated layout and nulls them on
 * unbind. It looks up the same list id as the collection holder's binding, plus a title text view.
 * Every lookup is required, so a layout without one of these ids fails at holder construction
 * rather than later at bind time.
 */
package app.lanravo.revamp.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import app.lanravo.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class ExploreDiscoverAdapter$TrailsView_ViewBinding implements Unbinder {
  public ExploreDiscoverAdapter.TrailsView target;

  @UiThread
  public ExploreDiscoverAdapter$TrailsView_ViewBinding(ExploreDiscoverAdapter.TrailsView target,
      View source) {
    this.target = target;

    View view;
    Utils.findRequiredViewAsType(source, R.id.llTrails, "field 'llTrails'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.rvDiscoverTrails, "field 'rvDiscoverTrails'");
    target.rvDiscoverTrails = Utils.castView(view, R.id.rvDiscoverTrails, "field 'rvDiscoverTrails'", RecyclerView.class);
    target.tvTrails = Utils.findRequiredViewAsType(source, R.id.tvTrails, "field 'tvTrails'", TextView.class);
    Utils.findRequiredViewAsType(source, R.id.titleLayout, "field 'titleLayout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExploreDiscoverAdapter.TrailsView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first means a second unbind throws at the check above instead of clearing the
    // fields again.
    this.target = null;

    target.rvDiscoverTrails = null;
    target.tvTrails = null;
  }
}
