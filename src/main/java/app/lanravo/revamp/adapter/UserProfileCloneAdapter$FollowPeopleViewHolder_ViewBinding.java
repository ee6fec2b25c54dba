/*
 * Binds the user list and view-more containers of a FollowPeopleViewHolder row to the holder's
 * fields, and clears them once on unbind so the holder no longer keeps references to those
 * layouts.
 */
package app.lanravo.revamp.adapter;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import app.lanravo.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class UserProfileCloneAdapter$FollowPeopleViewHolder_ViewBinding implements Unbinder {
  public UserProfileCloneAdapter.FollowPeopleViewHolder holder;

  @UiThread
  public UserProfileCloneAdapter$FollowPeopleViewHolder_ViewBinding(
      UserProfileCloneAdapter.FollowPeopleViewHolder holder, View source) {
    this.holder = holder;

    // Both views must exist in source as LinearLayout, otherwise construction fails.
    holder.userLinearLayout = Utils.findRequiredViewAsType(source, R.id.userLinearLayout, "field 'userLinearLayout'", LinearLayout.class);
    holder.viewMoreLayout = Utils.findRequiredViewAsType(source, R.id.viewMoreLayout, "field 'viewMoreLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UserProfileCloneAdapter.FollowPeopleViewHolder holder = this.holder;
    // A second unbind on the same binding reaches this branch and throws IllegalStateException.
    if (holder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.holder = null;

    holder.userLinearLayout = null;
    holder.viewMoreLayout = null;
  }
}
