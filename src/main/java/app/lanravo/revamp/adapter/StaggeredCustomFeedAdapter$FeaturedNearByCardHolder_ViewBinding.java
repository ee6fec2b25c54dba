/*
 * Binds the single nearbyCardLinearLayout view of a
 * StaggeredCustomFeedAdapter.FeaturedNearByCardHolder in the constructor and sets it back to null
 * in unbind, which may run only once.
 */
package app.lanravo.revamp.adapter;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import app.lanravo.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class StaggeredCustomFeedAdapter$FeaturedNearByCardHolder_ViewBinding implements Unbinder {
  public StaggeredCustomFeedAdapter.FeaturedNearByCardHolder target;

  @UiThread
  public StaggeredCustomFeedAdapter$FeaturedNearByCardHolder_ViewBinding(
      StaggeredCustomFeedAdapter.FeaturedNearByCardHolder target, View source) {
    this.target = target;

    // Required lookup: throws if the source has no nearbyCardLinearLayout or it is not a
    // LinearLayout.
    target.nearbyCardLinearLayout = Utils.findRequiredViewAsType(source, R.id.nearbyCardLinearLayout, "field 'nearbyCardLinearLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StaggeredCustomFeedAdapter.FeaturedNearByCardHolder target = this.target;
    // A second unbind throws because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nearbyCardLinearLayout = null;
  }
}
