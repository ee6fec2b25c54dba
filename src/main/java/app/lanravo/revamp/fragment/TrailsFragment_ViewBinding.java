/*
 * Butter Knife view binding for TrailsFragment: the constructor looks up four required views in
 * source by id and assigns them to the fragment's fields, and unbind sets those fields back to
 * null. unbind works only once, because it clears target and a second call throws
 * IllegalStateException.
 */
package app.lanravo.revamp.fragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.lanravo.R;
import app.lanravo.util.toro.widget.Container;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class TrailsFragment_ViewBinding implements Unbinder {
  public TrailsFragment target;

  @UiThread
  public TrailsFragment_ViewBinding(TrailsFragment target, View source) {
    this.target = target;
    // findRequiredViewAsType throws when the id is not in source or the view has a different type,
    // so the layout must hold all four views.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_feed, "field 'mRecyclerView'", Container.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    // This id and the next come from app.selravo.R, not app.lanravo.R, so that resource class must
    // define them.
    target.noInternetConnectionWrapper = Utils.findRequiredViewAsType(source, app.selravo.R.id.noInternetConnectionWrapper, "field 'noInternetConnectionWrapper'", LinearLayout.class);
    target.progressBarLL = Utils.findRequiredViewAsType(source, app.selravo.R.id.progressBarLL, "field 'progressBarLL'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TrailsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    target.mRecyclerView = null;
    target.swipeRefreshLayout = null;
    target.noInternetConnectionWrapper = null;
    target.progressBarLL = null;
  }
}
