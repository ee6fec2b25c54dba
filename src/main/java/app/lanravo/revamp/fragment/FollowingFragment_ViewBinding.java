/*
 * Finds the four views marked with @BindView on FollowingFragment by id in the given root view and
 * stores them in its fields. unbind sets those fields back to null.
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

public class FollowingFragment_ViewBinding implements Unbinder {
  public FollowingFragment target;

  @UiThread
  public FollowingFragment_ViewBinding(FollowingFragment target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_feed, "field 'mRecyclerView'", Container.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.progressBarLL = Utils.findRequiredViewAsType(source, app.selravo.R.id.progressBarLL, "field 'progressBarLL'", LinearLayout.class);
    target.noInternetConnectionWrapper = Utils.findRequiredViewAsType(source, app.selravo.R.id.noInternetConnectionWrapper, "field 'noInternetConnectionWrapper'", LinearLayout.class);
  }

  /**
   * The target is cleared before the fields, so a second unbind throws IllegalStateException
   * instead of running twice.
   */
  @Override
  @CallSuper
  public void unbind() {
    FollowingFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.swipeRefreshLayout = null;
    target.progressBarLL = null;
    target.noInternetConnectionWrapper = null;
  }
}
