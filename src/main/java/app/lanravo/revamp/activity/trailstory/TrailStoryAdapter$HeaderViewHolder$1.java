/*
 * Reacts to the header's visibility switch by sending the trail's new state through postManager
 * and relabelling the switch.
 */
package app.lanravo.revamp.activity.trailstory;

import android.widget.CompoundButton;

public class TrailStoryAdapter$HeaderViewHolder$1 implements CompoundButton.OnCheckedChangeListener {
  public final TrailStoryAdapter.HeaderViewHolder holder;

  public TrailStoryAdapter$HeaderViewHolder$1(TrailStoryAdapter.HeaderViewHolder holder) {
    this.holder = holder;
  }

  @Override
  public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
    // Checked sends "1" and shows "Visible"; unchecked sends "0" and shows "Hidden". The adapter
    // is reached through the holder's this$0 reference.
    if (isChecked) {
      TrailStoryAdapter adapter = this.holder.this$0;
      adapter.postManager.setTrailVisibility(adapter.activity, adapter.trail.getTrailId(), "1");
      this.holder.mIsTrendingSwitch.setText("Visible");
    } else {
      TrailStoryAdapter adapter = this.holder.this$0;
      adapter.postManager.setTrailVisibility(adapter.activity, adapter.trail.getTrailId(), "0");
      this.holder.mIsTrendingSwitch.setText("Hidden");
    }
  }
}
