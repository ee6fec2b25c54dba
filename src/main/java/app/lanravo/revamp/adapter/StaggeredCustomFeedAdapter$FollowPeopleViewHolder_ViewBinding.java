/*
 * Binds the userLinearLayout and viewMoreLayout containers of a
 * StaggeredCustomFeedAdapter.FollowPeopleViewHolder in the constructor and sets both fields to
 * null in unbind. Both lookups are required and unbind may run once.
 */
package app.lanravo.revamp.adapter;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import app.lanravo.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class StaggeredCustomFeedAdapter$FollowPeopleViewHolder_ViewBinding implements Unbinder {
  public StaggeredCustomFeedAdapter.FollowPeopleViewHolder target;

  @UiThread
  public StaggeredCustomFeedAdapter$FollowPeopleViewHolder_ViewBinding(
      StaggeredCustomFeedAdapter.FollowPeopleViewHolder target, View source) {
    this.target = target;

    // Both containers must be LinearLayouts present under source; either one missing throws before
    // the holder is usable.
    target.userLinearLayout = Utils.findRequiredViewAsType(source, R.id.userLinearLayout, "field 'userLinearLayout'", LinearLayout.class);
    target.viewMoreLayout = Utils.findRequiredViewAsType(source, R.id.viewMoreLayout, "field 'viewMoreLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StaggeredCustomFeedAdapter.FollowPeopleViewHolder target = this.target;
    // Throws on a repeated unbind, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.userLinearLayout = null;
    target.viewMoreLayout = null;
  }
}
