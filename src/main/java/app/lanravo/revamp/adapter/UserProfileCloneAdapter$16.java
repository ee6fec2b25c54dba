/*
 * Click handler for a photo item that branches on whether the item's trail is suggested. A
 * suggested trail opens CreateGenericActivity on SelectMediaFragment with request code 5, so the
 * result returns to the adapter's activity. Any other trail logs an image click, rebuilds the
 * adapter's stories from its items at the holder's l() position, and launches the trail story with
 * mode 3.
 */
package app.lanravo.revamp.adapter;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import app.lanravo.revamp.activity.CreateGenericActivity;
import app.lanravo.revamp.model.Feed;
import app.lanravo.revamp.utils.Utils;
import app.lanravo.util.analytics.FirebaseAnalyticsEvent;

public class UserProfileCloneAdapter$16 implements View.OnClickListener {
  public final UserProfileCloneAdapter adapter;
  public final Feed feed;
  public final UserProfileCloneAdapter.PhotosHolder holder;

  public UserProfileCloneAdapter$16(UserProfileCloneAdapter adapter, Feed feed, UserProfileCloneAdapter.PhotosHolder holder) {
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
      // The trail id travels in a Bundle that is merged into the intent extras, so the receiver
      // reads it under the plain trailId key.
      bundle.putString("trailId", this.feed.getStaggeredInfo().getTrailData().getTrailId());
      intent.putExtra("Fragment", "SelectMediaFragment");
      intent.putExtras(bundle);
      this.adapter.activity.startActivityForResult(intent, 5);
    } else {
      FirebaseAnalyticsEvent.logEvent("Trails", "TRAIL_IMAGE_CLICK");
      this.adapter.stories = UserProfileCloneAdapter.buildStories(this.adapter.items, this.holder.l());
      Utils.launchTrailStory(this.adapter.activity, this.feed.getStaggeredInfo().getTrailData().getTrailId(), 3);
    }
  }
}
