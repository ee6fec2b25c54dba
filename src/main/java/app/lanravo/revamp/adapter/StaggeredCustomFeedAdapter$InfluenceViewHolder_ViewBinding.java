/*
 * Binds the single influenceLinearLayout container of a
 * StaggeredCustomFeedAdapter.InfluenceViewHolder and clears it in unbind, which throws if called a
 * second time.
 */
package app.lanravo.revamp.adapter;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import app.lanravo.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class StaggeredCustomFeedAdapter$InfluenceViewHolder_ViewBinding implements Unbinder {
  public StaggeredCustomFeedAdapter.InfluenceViewHolder target;

  @UiThread
  public StaggeredCustomFeedAdapter$InfluenceViewHolder_ViewBinding(StaggeredCustomFeedAdapter.InfluenceViewHolder target,
      View source) {
    this.target = target;

    // The field influenceLinearLayout is filled from id influencerLinearLayout; the id, not the
    // field name, decides which view it gets.
    target.influenceLinearLayout = Utils.findRequiredViewAsType(source, R.id.influencerLinearLayout, "field 'influenceLinearLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StaggeredCustomFeedAdapter.InfluenceViewHolder target = this.target;
    // A second unbind fails here since target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.influenceLinearLayout = null;
  }
}
