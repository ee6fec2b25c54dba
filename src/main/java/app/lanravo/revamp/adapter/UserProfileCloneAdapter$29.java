/*
 * Forwards a tap on a mini grid trail item's love icon to Utils.handleStaggeredLoveClick. It
 * passes the feed's two love count values, the adapter's activity, post managers and burst
 * animation, the holder's love image and suggest text views, the source tag "FEED" and the post id
 * from UiHelper.
 */
package app.lanravo.revamp.adapter;

import android.view.View;

import app.lanravo.revamp.model.Feed;
import app.lanravo.revamp.utils.Utils;

import obsfuctaed.UiHelper;

public class UserProfileCloneAdapter$29 implements View.OnClickListener {
   
   public final UserProfileCloneAdapter adapter;
   public final Feed feed;
   public final UserProfileCloneAdapter.MiniGridTrailHolder holder;

   public UserProfileCloneAdapter$29(UserProfileCloneAdapter adapter, Feed feed, UserProfileCloneAdapter.MiniGridTrailHolder holder) {
      this.adapter = adapter;
      this.feed = feed;
      this.holder = holder;
   }

   public void onClick(View view) {
      // The feed's getInfo, getTrailData and getLoveCount chain is read at tap time, not at
      // construction, so each tap sees current values; a null at any step throws on the tap.
      Utils.handleStaggeredLoveClick(this.adapter.activity, this.feed.getInfo().getTrailData().getLoveCount().getLoveCount(), this.feed.getInfo().getTrailData().getLoveCount().getLoveCounter(), this.adapter.trailPostManagers, UiHelper.getLoveCount(this.feed), this.adapter.customSmallBang, this.holder.trailMiniLoveImageView, this.holder.trailSuggestTextView, "FEED", UiHelper.getPostId(this.feed));
   }
}
