/*
 * Posts the user id of the feed's other user on the KEY_USER_PROFILE RxBus channel when clicked.
 * The adapter passed in is ignored.
 */
package app.lanravo.revamp.adapter;

import android.view.View;

import app.lanravo.revamp.model.Feed;

import com.hwangjr.rxbus.RxBus;

public class UserProfileCloneAdapter$18 implements View.OnClickListener {
  public final Feed feed;

  public UserProfileCloneAdapter$18(UserProfileCloneAdapter adapter, Feed feed) {
    this.feed = feed;
  }

  @Override
  public void onClick(View view) {
    RxBus.get().post("KEY_USER_PROFILE", this.feed.getStaggeredInfo().getOtherUserInfo().getUserId());
  }
}
