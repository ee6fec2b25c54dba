/*
 * Binds the nearby container of a NearbyViewHolder row into the holder and, on the single allowed
 * unbind call, clears it.
 */
package app.lanravo.revamp.adapter;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import app.lanravo.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class UserProfileCloneAdapter$NearbyViewHolder_ViewBinding implements Unbinder {
  public UserProfileCloneAdapter.NearbyViewHolder holder;

  @UiThread
  public UserProfileCloneAdapter$NearbyViewHolder_ViewBinding(
      UserProfileCloneAdapter.NearbyViewHolder holder, View source) {
    this.holder = holder;

    // Construction throws if source has no nearbyLinearLayout or if that view is not a
    // LinearLayout.
    holder.nearbyLinearLayout = Utils.findRequiredViewAsType(source, R.id.nearbyLinearLayout, "field 'nearbyLinearLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UserProfileCloneAdapter.NearbyViewHolder holder = this.holder;
    if (holder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Clearing the binding's own reference first marks it as unbound for any further call.
    this.holder = null;

    holder.nearbyLinearLayout = null;
  }
}
