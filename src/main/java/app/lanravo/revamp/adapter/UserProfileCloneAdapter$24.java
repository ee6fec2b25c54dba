/*
 * Click handler for a demo-video item. A suggested trail opens CreateGenericActivity on
 * SelectMediaFragment with the trail id and request code 5. Any other trail logs an image click,
 * rebuilds the adapter's stories at the holder's l() position, and opens the full trail view
 * instead of the story. That view receives the item data, feed key, owner id, mode 3, the launch
 * source, the trail position, the auto-launch mode and the item view.
 */
package app.lanravo.revamp.adapter;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import app.lanravo.revamp.activity.CreateGenericActivity;
import app.lanravo.revamp.enums.AutoLaunchTrailView;
import app.lanravo.revamp.model.Feed;
import app.lanravo.revamp.utils.DataFormUtil;
import app.lanravo.revamp.utils.Utils;
import app.lanravo.util.analytics.FirebaseAnalyticsEvent;
import app.lanravo.util.handshake.HandshakeHelper;

import obsfuctaed.UiHelper;

public class UserProfileCloneAdapter$24 implements View.OnClickListener {
  public final UserProfileCloneAdapter adapter;
  
  public final Feed feed;
  
  public final UserProfileCloneAdapter.DemoVideoHolder holder;
  
  public UserProfileCloneAdapter$24(UserProfileCloneAdapter adapter, Feed feed, UserProfileCloneAdapter.DemoVideoHolder holder) {
    this.adapter = adapter;
    this.feed = feed;
    this.holder = holder;
  }
  
  @Override
  public void onClick(View view) {
    if (this.feed.getStaggeredInfo().getTrailData().isSuggested()) {
      FirebaseAnalyticsEvent.logEvent("Trails", "CREATE_POST");
      Intent intent = new Intent(this.adapter.activity, CreateGenericActivity.class);
      Bundle bundle = new Bundle();
      bundle.putString("trailId", this.feed.getStaggeredInfo().getTrailData().getTrailId());
      intent.putExtra("Fragment", "SelectMediaFragment");
      intent.putExtras(bundle);
      this.adapter.activity.startActivityForResult(intent, 5);
    } else {
      FirebaseAnalyticsEvent.logEvent("Trails", "TRAIL_IMAGE_CLICK");
      this.adapter.stories = UserProfileCloneAdapter.buildStories(this.adapter.items, this.holder.l());
      UserProfileCloneAdapter userProfileCloneAdapter = this.adapter;
      Feed feed = this.feed;
      int position = this.holder.l();
      // The holder position is read once, so the trail-position lookup and the raw position
      // argument below both come from the same index.
      View itemView = this.holder.itemView;
      // the launch mode comes from the feature config of the handshake
      AutoLaunchTrailView autoLaunchTrailView = AutoLaunchTrailView.Companion.fromValue(HandshakeHelper.handshakeResponse.getData().getFeatureConfig().getAutoLaunchTrailView());
      // The handshake response and its data and feature config are used without checks, so they
      // must be loaded before any non-suggested item is clicked. Both
      // Utils.getTrailPosition(items, position) and the raw position are passed to
      // launchTrailView.
      Utils.launchTrailView(null, userProfileCloneAdapter.activity, DataFormUtil.Companion.fromFeed(feed), 0, UiHelper.getFeedKey(feed), feed.getStaggeredInfo().getOtherUserInfo().getUserId(), 3, userProfileCloneAdapter.launchSource, Utils.getTrailPosition(userProfileCloneAdapter.items, position), autoLaunchTrailView.getValue(), position, false, itemView);
    } 
  }
}
