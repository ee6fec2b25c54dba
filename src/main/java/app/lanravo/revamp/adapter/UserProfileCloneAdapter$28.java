/*
 * Click handler that builds a new AppManager on the adapter's activity for each click and starts
 * an API request for the feed's trail id with the flag true.
 */
package app.lanravo.revamp.adapter;

import android.view.View;

import app.lanravo.revamp.model.Feed;
import app.lanravo.revamp.utils.AppManager;

public class UserProfileCloneAdapter$28 implements View.OnClickListener {
  public final UserProfileCloneAdapter adapter;
  
  public final Feed feed;
  
  public UserProfileCloneAdapter$28(UserProfileCloneAdapter adapter, Feed feed) {
    this.adapter = adapter;
    this.feed = feed;
  }
  
  @Override
  public void onClick(View view) {
    (new AppManager(this.adapter.activity)).startApiRequest(this.feed.getStaggeredInfo().getTrailData().getTrailId(), true);
  }
}
