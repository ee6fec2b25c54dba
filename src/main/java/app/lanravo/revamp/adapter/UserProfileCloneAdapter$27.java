/*
 * Demo-video click handler that splits on whether the trail is suggested. A suggested trail starts
 * CreateGenericActivity with only a trailId extra and request code 5. Otherwise it logs a trail
 * image click, sets the adapter's stories from its items at the holder's l() position, and
 * launches the trail story with mode 3.
 */
package app.lanravo.revamp.adapter;

import android.content.Intent;
import android.view.View;

import app.lanravo.revamp.activity.CreateGenericActivity;
import app.lanravo.revamp.model.Feed;
import app.lanravo.revamp.utils.Utils;
import app.lanravo.util.analytics.FirebaseAnalyticsEvent;

public class UserProfileCloneAdapter$27 implements View.OnClickListener {
  public final UserProfileCloneAdapter adapter;
  
  public final Feed feed;
  
  public final UserProfileCloneAdapter.DemoVideoHolder holder;
  
  public UserProfileCloneAdapter$27(UserProfileCloneAdapter adapter, Feed feed, UserProfileCloneAdapter.DemoVideoHolder holder) {
    this.adapter = adapter;
    this.feed = feed;
    this.holder = holder;
  }
  
  @Override
  public void onClick(View view) {
    if (this.feed.getStaggeredInfo().getTrailData().isSuggested()) {
      FirebaseAnalyticsEvent.logEvent("Trails", "CREATE_POST");
      Intent intent = new Intent(this.adapter.activity, CreateGenericActivity.class);
      intent.putExtra("trailId", this.feed.getStaggeredInfo().getTrailData().getTrailId());
      this.adapter.activity.startActivityForResult(intent, 5);
    } else {
      FirebaseAnalyticsEvent.logEvent("Trails", "TRAIL_IMAGE_CLICK");
      this.adapter.stories = UserProfileCloneAdapter.buildStories(this.adapter.items, this.holder.l());
      Utils.launchTrailStory(this.adapter.activity, this.feed.getStaggeredInfo().getTrailData().getTrailId(), 3);
    } 
  }
}
