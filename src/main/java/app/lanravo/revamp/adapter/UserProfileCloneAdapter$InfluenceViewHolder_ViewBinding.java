/*
 * Binds the single influencer container of an InfluenceViewHolder row into the holder and clears
 * it on unbind, which may be called only once.
 */
package app.lanravo.revamp.adapter;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import app.lanravo.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class UserProfileCloneAdapter$InfluenceViewHolder_ViewBinding implements Unbinder {
  public UserProfileCloneAdapter.InfluenceViewHolder holder;

  @UiThread
  public UserProfileCloneAdapter$InfluenceViewHolder_ViewBinding(
      UserProfileCloneAdapter.InfluenceViewHolder holder, View source) {
    this.holder = holder;

    // The field is influenceLinearLayout but the looked-up id is influencerLinearLayout, so
    // renaming either side must keep this pairing.
    holder.influenceLinearLayout = Utils.findRequiredViewAsType(source, R.id.influencerLinearLayout, "field 'influenceLinearLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UserProfileCloneAdapter.InfluenceViewHolder holder = this.holder;
    if (holder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.holder = null;

    holder.influenceLinearLayout = null;
  }
}
