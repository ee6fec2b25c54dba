/*
 * Binds the single nearbyLinearLayout container of a StaggeredCustomFeedAdapter.NearbyViewHolder
 * in the constructor and clears it in unbind, which throws on a second call.
 */
package app.lanravo.revamp.adapter;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import app.lanravo.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class StaggeredCustomFeedAdapter$NearbyViewHolder_ViewBinding implements Unbinder {
  public StaggeredCustomFeedAdapter.NearbyViewHolder target;

  @UiThread
  public StaggeredCustomFeedAdapter$NearbyViewHolder_ViewBinding(StaggeredCustomFeedAdapter.NearbyViewHolder target,
      View source) {
    this.target = target;

    // Required lookup: the source must contain a LinearLayout with this id, or the constructor
    // throws.
    target.nearbyLinearLayout = Utils.findRequiredViewAsType(source, R.id.nearbyLinearLayout, "field 'nearbyLinearLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StaggeredCustomFeedAdapter.NearbyViewHolder target = this.target;
    // The null check fails on any call after the first, since target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nearbyLinearLayout = null;
  }
}
